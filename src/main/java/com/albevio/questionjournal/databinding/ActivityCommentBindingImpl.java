/*
 * Finds the views of activity_comment, passes them to the abstract binding and tracks pending work
 * in two bits of one long. setVariable accepts only the model id and forwards to setModel, which
 * stores the reference. When an observed model reports that all its fields changed, onFieldChange
 * routes to onChangeModel, which sets the model bit and returns true so the library treats it as
 * needing a rebind. executeBindings evaluates nothing and only clears the bits.
 */
package com.albevio.questionjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.BR;
import com.albevio.questionjournal.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout and ids fill slots 1 to 15, so 16 slots cover them
        // all; for example R.id.Btn_comment lands in 15 and becomes BtnComment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.progressLoader, 3);
        sViewsWithIds.put(R.id.Frm_main, 4);
        sViewsWithIds.put(R.id.frm_bottom, 5);
        sViewsWithIds.put(R.id.tagAttachView, 6);
        sViewsWithIds.put(R.id.closeTag, 7);
        sViewsWithIds.put(R.id.tagName, 8);
        sViewsWithIds.put(R.id.llbottom, 9);
        sViewsWithIds.put(R.id.Frm_comment, 10);
        sViewsWithIds.put(R.id.Img_comment, 11);
        sViewsWithIds.put(R.id.Frm_bkgcomment, 12);
        sViewsWithIds.put(R.id.txt_imagecomment, 13);
        sViewsWithIds.put(R.id.Edit_comment, 14);
        sViewsWithIds.put(R.id.Btn_comment, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root is kept privately and its tag cleared after lookup; setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, apart from the model bit 0x1, so both kinds of
                // change can be set in the same long.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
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
        // Only the field is assigned here: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.questionjournal.data.post.PostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.questionjournal.data.post.PostModel Model, int fieldId) {
        // BR._all means every property may have changed; a change to a single property id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together, so hasPendingBindings returns false until
            // onChangeModel or invalidateAll sets one again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
