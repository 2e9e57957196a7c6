/*
 * Binds one reply row's views to a CommentReqmodel: the constructor collects the row's views into
 * an indexed array, hands them to the superclass and calls invalidateAll so the first rebind fills
 * every bound view. setModel, or a whole-object change reported by the model it registers, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock, reads the model once and writes the name, like icon, like count,
 * relative time and HTML message. mDirtyFlags is the only state shared between these calls, and
 * every access to it synchronizes on this binding.
 */
package com.albevio.questionjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.questionjournal.BR;
import com.albevio.questionjournal.R;

public class RowReplyLayoutBindingImpl extends RowReplyLayoutBinding   {

    /**
     * No included layouts exist in this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that take no bound value land in slots 6 to 13 of the bindings array; slots 0 to 5
     * hold the views that receive values and have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_frm, 6);
        sViewsWithIds.put(R.id.placeholder, 7);
        sViewsWithIds.put(R.id.babyimage, 8);
        sViewsWithIds.put(R.id.Frmbkg, 9);
        sViewsWithIds.put(R.id.txt_image, 10);
        sViewsWithIds.put(R.id.Image_menu, 11);
        sViewsWithIds.put(R.id.ImgMenu, 12);
        sViewsWithIds.put(R.id.Btn_reply, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1 of the bindings array, the TextView that receives the escaped name; mboundView0 above
     * is the CardView root in slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one past the highest slot, 13, used by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the model, which setModel registers
        // as local field 0. The casts must follow the superclass constructor's parameter order,
        // because each array slot goes to the parameter in the same position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the six views in slots 0 to 5 that mapBindings located, so no lookup
        // marker stays on them.
        this.ImgLike.setTag(null);
        this.TxtCommentlike.setTag(null);
        this.commentTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtMessage.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings passes the 0x3 test even before any model is
        // set, filling the views with the no-model values.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs. A pending 0x1 bit is lost, but nothing is missed, because
     * executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the field starts as all ones, so a new instance reports pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the model variable, the same id setModel passes to notifyPropertyChanged; any other
     * id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.albevio.questionjournal.data.commentmodel.CommentReqmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) makes local field 0 observe this model, so its change events
     * arrive in onFieldChange. A null model is accepted and binds every view to its no-model
     * value.
     */
    public void setModel(@Nullable com.albevio.questionjournal.data.commentmodel.CommentReqmodel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only one registered; the return value tells the caller whether a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.questionjournal.data.commentmodel.CommentReqmodel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole object changed, marks the row dirty; a change
     * event for one specific property id returns false and triggers no rebind.
     */
    private boolean onChangeModel(com.albevio.questionjournal.data.commentmodel.CommentReqmodel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means any change made during the view writes
     * sets fresh bits and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.questionjournal.data.commentmodel.CommentReqmodel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetName = null;
        java.lang.String modelTimestampTemp = null;
        java.lang.String stringModelGetTimestampModelBooleanGetName = null;
        boolean modelBoolean = false;
        java.lang.String stringModelText = null;
        java.lang.Long modelTimestamp = null;
        java.lang.String modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetNameText = null;
        android.text.Spanned modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetNameHtmlTextStringModelText = null;
        android.graphics.drawable.Drawable commentlike = null;
        java.lang.String modelTimestampTempConstantsGetEscapeStringModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all strings stay null and modelBoolean stays false, so ImgLike
                // gets the plain like drawable and getEscapeString receives null.
                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                    // read model.Isuserlike()
                    modelBoolean = model.Isuserlike();
                    // read model.getText()
                    stringModelText = model.getText();
                    // read model.getLikes()
                    modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetNameText = model.getLikes();
                    // read model.getTimestamp()
                    stringModelGetTimestampModelBooleanGetName = model.getTimestamp();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read Constants.getEscapeString(model.getName())
                modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetName = com.albevio.questionjournal.utils.Constants.getEscapeString(modelName);
                // read AppCompatResources.getDrawable(ImgLike.getContext(), model.Isuserlike() ?R.drawable.likered: R.drawable.like)
                commentlike = androidx.appcompat.content.res.AppCompatResources.getDrawable(ImgLike.getContext(), modelBoolean ? R.drawable.likered : R.drawable.like);
                // read Constants.getEscapeString(model.getText())
                modelTimestampTempConstantsGetEscapeStringModelText = com.albevio.questionjournal.utils.Constants.getEscapeString(stringModelText);

            // getHtmlText is called only when a model exists and is given the escaped text;
            // without a model txtMessage is set to null.
            if (model != null) {
                // read model.getHtmlText(Constants.getEscapeString(model.getText()))
                modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetNameHtmlTextStringModelText = model.getHtmlText(modelTimestampTempConstantsGetEscapeStringModelText);
            }
                // read Long.valueOf(model.getTimestamp())
                modelTimestamp = stringModelGetTimestampModelBooleanGetName != null ? java.lang.Long.valueOf(stringModelGetTimestampModelBooleanGetName) : null;

                // A non-null getTimestamp() must hold a decimal number that Long.valueOf accepts.
                // commentTime then shows the text that TimeAgo.DateDifference returns for it, and
                // stays empty without one.
                if (modelTimestamp != null) {
                    // read TimeAgo.DateDifference(getRoot().getContext(), Long.valueOf(model.getTimestamp()))
                    modelTimestampTemp = com.albevio.questionjournal.utils.TimeAgo.DateDifference(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(modelTimestamp));
                }
        }
        // All five views are written together under the same mask, so any model change rewrites
        // every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Isuserlike() true shows R.drawable.likered, and false shows R.drawable.like.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ImgLike, commentlike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TxtCommentlike, modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, modelTimestampTemp);
            // mboundView1 shows the escaped name, while TxtCommentlike shows getLikes() as
            // returned, without escaping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, modelLikesCountJavaLangStringModelGetTimestampModelBooleanGetNameHtmlTextStringModelText);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.Isuserlike() is false
        flag 3 (0x8L): model.Isuserlike() is true
    flag mapping end*/
}
