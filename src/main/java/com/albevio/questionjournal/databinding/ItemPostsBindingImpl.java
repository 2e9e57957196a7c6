/*
 * Binds one post row's views to a PostModel. setModel stores the model, registers it for change
 * callbacks, marks dirty bit 0x1 and requests a rebind; executeBindings later reads the model,
 * works out the texts, colors, like icon and like-frame visibility, and writes them into the views
 * in one batch. mDirtyFlags is the shared state and is guarded by synchronized(this):
 * invalidateAll, setModel and onChangeModel set bits, and executeBindings takes a copy and clears
 * them. Only bits 0x1 (model changed) and 0x2 (full invalidation) cause view updates; the higher
 * bits only record which side of each condition was taken.
 */
package com.albevio.questionjournal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.questionjournal.R;

public class ItemPostsBindingImpl extends ItemPostsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the llDate and llQue view ids to slots 9 and 10 of the bindings array, so mapBindings
     * can find these two views by id; no binding expression in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDate, 9);
        sViewsWithIds.put(R.id.llQue, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardPost;
    @NonNull
    private final android.widget.FrameLayout frameLike;
    @NonNull
    private final android.widget.TextView textPost;
    @NonNull
    private final android.widget.TextView textStatus;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an 11-slot array: views tagged for binding
     * land at their tag index, and llDate and llQue land at 9 and 10 through sViewsWithIds.
     */
    public ItemPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only one observable is tracked, the model at local
     * field id 0. The array slots are cast and handed to the superclass fields in its
     * constructor's parameter order: slot 8 is ImgLike and slot 2 is textQuestion.
     */
    private ItemPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view. This leaves those
        // views' tags free for other code.
        this.ImgLike.setTag(null);
        this.cardPost = (androidx.cardview.widget.CardView) bindings[0];
        this.cardPost.setTag(null);
        this.frameLike = (android.widget.FrameLayout) bindings[1];
        this.frameLike.setTag(null);
        this.textPost = (android.widget.TextView) bindings[3];
        this.textPost.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[5];
        this.textStatus.setTag(null);
        this.textQuestion.setTag(null);
        this.txtRepliername.setTag(null);
        this.txtReplies.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Runs last so the first frame is bound once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops any earlier bits, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every bound view is rewritten even when no
                // model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so a binding reports pending work until its first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model. For any other id the method returns false, so the caller can
        // tell that this layout has no such variable.
        if (2 == variableId) {
            setModel((com.albevio.questionjournal.data.post.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.questionjournal.data.post.PostModel Model) {
        // Registers the new model as local field 0, so its property-change callbacks reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed. requestRebind then schedules
        // executeBindings rather than updating the views right away.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; a callback for any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.questionjournal.data.post.PostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.questionjournal.data.post.PostModel Model
            , int fieldId) {
        // Only fieldId 0 marks the model dirty. A change reported with any other property id
        // returns false and leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets new bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        java.lang.String modelTotalcomments = null;
        boolean modelIschnageback = false;
        int modelIschnagebackTextStatusDarkPinkTextStatusDarkGreen = 0;
        long modellastcomment = 0;
        int modelIschnagebackTxtRepliesDarkPinkTxtRepliesDarkGreen = 0;
        com.albevio.questionjournal.data.post.PostModel model = mModel;
        java.lang.String timeAgoDateDifferenceGetRootGetContextModellastcomment = null;
        boolean modelIsuserlike = false;
        java.lang.String modelGetLikes = null;
        boolean modelEmailEqualsConstantsAdminEmail = false;
        int modelEmailEqualsConstantsAdminEmailViewVISIBLEViewGONE = 0;
        java.lang.String modelText = null;
        java.lang.String constantsGetEscapeStringModelText = null;
        android.graphics.drawable.Drawable modelIsuserlikeImgLikeDrawableLikeredImgLikeDrawableLike = null;
        java.lang.String modelLastCommentName = null;
        java.lang.String constantsGetEscapeStringModelLastCommentName = null;

        // Mask 0x3 means the model was replaced or changed (0x1) or everything was invalidated
        // (0x2); otherwise nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: flags false, timestamp 0 and
                // strings null. Traced through, textStatus and txtReplies turn dark_green, ImgLike
                // shows R.drawable.like, and frameLike becomes GONE.
                if (model != null) {
                    // read model.lastcomment
                    modellastcomment = model.lastcomment();
                    // read model.Email
                    modelEmail = model.getEmail();
                    // read model.Totalcomments
                    modelTotalcomments = model.getTotalcomments();
                    // read model.Ischnageback
                    modelIschnageback = model.Ischnageback();
                    // read model.Isuserlike
                    modelIsuserlike = model.Isuserlike();
                    // read model.Text
                    modelText = model.getText();
                    // read model.Likes
                    modelGetLikes = model.getLikes();
                    // read model.LastCommentName
                    modelLastCommentName = model.getLastCommentName();
                }


                // Ischnageback true records bits 0x8 and 0x20 (dark_pink for textStatus and
                // txtReplies); false records 0x4 and 0x10 (dark_green).
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIschnageback) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Isuserlike true records 0x80 (likered drawable); false records 0x40 (like
                    // drawable).
                    if(modelIsuserlike) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read TimeAgo.DateDifference(getRoot().getContext(), model.lastcomment)
                timeAgoDateDifferenceGetRootGetContextModellastcomment = com.albevio.questionjournal.utils.TimeAgo.DateDifference(getRoot().getContext(), modellastcomment);
                // read model.Ischnageback ? getColorFromResource(textStatus, R.color.dark_pink) : getColorFromResource(textStatus, R.color.dark_green)
                modelIschnagebackTextStatusDarkPinkTextStatusDarkGreen = ((modelIschnageback) ? (getColorFromResource(textStatus, R.color.dark_pink)) : (getColorFromResource(textStatus, R.color.dark_green)));
                // read model.Ischnageback ? getColorFromResource(txtReplies, R.color.dark_pink) : getColorFromResource(txtReplies, R.color.dark_green)
                modelIschnagebackTxtRepliesDarkPinkTxtRepliesDarkGreen = ((modelIschnageback) ? (getColorFromResource(txtReplies, R.color.dark_pink)) : (getColorFromResource(txtReplies, R.color.dark_green)));
                // read model.Isuserlike ? @drawable/likered : @drawable/like
                modelIsuserlikeImgLikeDrawableLikeredImgLikeDrawableLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(ImgLike.getContext(), ((modelIsuserlike) ? (R.drawable.likered) : (R.drawable.like)));
                // read com.albevio.questionjournal.utils.Constants.getEscapeString(model.Text)
                constantsGetEscapeStringModelText = com.albevio.questionjournal.utils.Constants.getEscapeString(modelText);
                // read com.albevio.questionjournal.utils.Constants.getEscapeString(model.LastCommentName)
                constantsGetEscapeStringModelLastCommentName = com.albevio.questionjournal.utils.Constants.getEscapeString(modelLastCommentName);
                // read (model.Email == null) ? false : (model.Email.equals(Constants.ADMIN_EMAIL))
                modelEmailEqualsConstantsAdminEmail = (modelEmail == null) ? false : (modelEmail.equals(com.albevio.questionjournal.utils.Constants.ADMIN_EMAIL));
            // An email equal to Constants.ADMIN_EMAIL records 0x200 (frame visible); any other
            // email, or null, records 0x100 (GONE).
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEmailEqualsConstantsAdminEmail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (model.Email == Constants.ADMIN_EMAIL) ? View.VISIBLE : View.GONE
                modelEmailEqualsConstantsAdminEmailViewVISIBLEViewGONE = ((modelEmailEqualsConstantsAdminEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine view writes happen only inside the 0x3 mask, so a pass with no relevant
            // dirty bits leaves every view untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ImgLike, modelIsuserlikeImgLikeDrawableLikeredImgLikeDrawableLike);
            // frameLike is VISIBLE only when the post's email equals Constants.ADMIN_EMAIL, and
            // GONE otherwise. The comparison is checked for null first, so a null email yields
            // GONE rather than an exception.
            this.frameLike.setVisibility(modelEmailEqualsConstantsAdminEmailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPost, constantsGetEscapeStringModelText);
            this.textStatus.setTextColor(modelIschnagebackTextStatusDarkPinkTextStatusDarkGreen);
            // textQuestion shows the model's Likes string, not question text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestion, modelGetLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRepliername, constantsGetEscapeStringModelLastCommentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplies, modelTotalcomments);
            this.txtReplies.setTextColor(modelIschnagebackTxtRepliesDarkPinkTxtRepliesDarkGreen);
            // txtTime shows TimeAgo.DateDifference of lastcomment using the root view's context;
            // with a null model the timestamp passed is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, timeAgoDateDifferenceGetRootGetContextModellastcomment);
        }
    }
}
