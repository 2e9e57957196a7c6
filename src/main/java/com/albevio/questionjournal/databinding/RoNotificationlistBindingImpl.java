/*
 * Concrete binding for a notification row that stores a NotificationModel without displaying it.
 * The constructor maps the root LinearLayout and two TextViews, declares one local field slot, and
 * calls invalidateAll. setVariable routes a matching id to setModel, and onFieldChange routes slot
 * 0 to onChangeModel. Both invalidation paths only set dirty bits, which executeBindings clears
 * without writing to any view.
 */
package com.albevio.questionjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.BR;
import com.albevio.questionjournal.R;

public class RoNotificationlistBindingImpl extends RoNotificationlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so TxtAff and TxtTime take slots 1 and 2.
        sViewsWithIds.put(R.id.TxtAff, 1);
        sViewsWithIds.put(R.id.TxtTime, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoNotificationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoNotificationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the model, matching the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the flag mapped to no variable, rather than bit 0, which is
                // left for model changes.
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
        // Only variable id 2 is accepted; any other id returns false and leaves mModel untouched.
        if (2 == variableId) {
            setModel((com.albevio.questionjournal.model.NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.questionjournal.model.NotificationModel Model) {
        // Only stores the reference: no expression of this layout reads model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model's local field; no other slot exists here, so any other id
                // falls through to false.
                return onChangeModel((com.albevio.questionjournal.model.NotificationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.questionjournal.model.NotificationModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; notifications for single properties
        // return false and mark nothing.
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
            // Clears both bits without updating TxtAff or TxtTime, so the row's text is whatever
            // the caller writes directly.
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
