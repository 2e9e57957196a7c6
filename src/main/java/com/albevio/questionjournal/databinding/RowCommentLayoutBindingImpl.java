/*
 * Keeps one comment row's text in step with its CommentReqmodel. setModel and a whole-object
 * change notice from the model set dirty bit 0x1, invalidateAll sets 0x2, and each of them
 * schedules a rebind. executeBindings then takes and clears the bits under the lock. If either bit
 * is set, it writes the model's text, escaped by Constants.getEscapeString, to the TextView in
 * slot 1.
 */
package com.albevio.questionjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.BR;
import com.albevio.questionjournal.R;

public class RowCommentLayoutBindingImpl extends RowCommentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are the views with ids; slot 0, the CardView root, and slot 1, the TextView
        // for the text, are found without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 2);
        sViewsWithIds.put(R.id.Frm_bkg, 3);
        sViewsWithIds.put(R.id.txt_image, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it alone is enough to refresh the text, because
                // executeBindings tests both bits with the mask 0x3.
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
        // 2 is the id of the model variable, the same id that setModel passes to
        // notifyPropertyChanged; any other id is refused with false.
        if (2 == variableId) {
            setModel((com.albevio.questionjournal.data.commentmodel.CommentReqmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.questionjournal.data.commentmodel.CommentReqmodel Model) {
        // Swaps the object observed in slot 0, so later change notices from the old model no
        // longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.questionjournal.data.commentmodel.CommentReqmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.questionjournal.data.commentmodel.CommentReqmodel Model, int fieldId) {
        // Only a change reported for all fields marks the row dirty; a notice for a single
        // property returns false and leaves the text as it is.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.questionjournal.data.commentmodel.CommentReqmodel model = mModel;
        java.lang.String modelText = null;
        java.lang.String constantsGetEscapeStringModelText = null;

        // Example: right after setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text
        // is recomputed; a null model leaves modelText null, and that null is what goes to
        // getEscapeString.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getText()
                    modelText = model.getText();
                }
                // read Constants.getEscapeString(model.getText())
                constantsGetEscapeStringModelText = com.albevio.questionjournal.utils.Constants.getEscapeString(modelText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, constantsGetEscapeStringModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
