/*
 * Binds the drawer screen to its views and to the included activity_main binding. mapBindings
 * walks the view tree once and fills a 20-slot array: slot 0 is the root, slot 1 the included
 * binding, and slots 2 to 19 come from the id table. The private constructor casts those slots
 * into the parent's typed fields. The included binding is observed field 0, and invalidation,
 * pending checks, the lifecycle owner and each binding pass are all passed down to it. mDirtyFlags
 * records what needs a rebind, and executeBindings clears it before running the included binding's
 * pass.
 */
package com.albevio.questionjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.BR;
import com.albevio.questionjournal.R;

public class ActivityDrawerBindingImpl extends ActivityDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the include of activity_main, which fills slot 1 with its own
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"activity_main"},
            new int[] {1},
            new int[] {R.layout.activity_main});
        // Slots 2 to 19 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_drawer, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.placeholder, 4);
        sViewsWithIds.put(R.id.Txt_name, 5);
        sViewsWithIds.put(R.id.Txt_email, 6);
        sViewsWithIds.put(R.id.ll_profile, 7);
        sViewsWithIds.put(R.id.ll_notifications, 8);
        sViewsWithIds.put(R.id.ll_setting, 9);
        sViewsWithIds.put(R.id.ll_backup, 10);
        sViewsWithIds.put(R.id.ll_app_lock, 11);
        sViewsWithIds.put(R.id.swlock, 12);
        sViewsWithIds.put(R.id.ll_proversion, 13);
        sViewsWithIds.put(R.id.ll_purchase, 14);
        sViewsWithIds.put(R.id.ll_rateus, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.ll_policy, 17);
        sViewsWithIds.put(R.id.ll_services, 18);
        sViewsWithIds.put(R.id.ll_reset, 19);
    }
    // views

    public ActivityDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count and must exceed every index used above, since the root, the include
        // and ids 2 to 19 all write into the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order: Txt_email (slot
     * 6) is passed before Txt_name (slot 5), and the root DrawerLayout (slot 0) comes third.
     */
    private ActivityDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0: the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.albevio.questionjournal.databinding.ActivityMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            );
        // mapBindings has already used the root's layout tag to match views, so it is cleared
        // here; setRootTag then links the root view to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets flag 1 (0x2) and drops a pending flag 0 (0x1); the
                // included binding is invalidated on the next line, so its own work is still
                // redone.
                mDirtyFlags = 0x2L;
        }
        // Without this the included layout would not rebind when the drawer is fully invalidated.
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if it or the included binding has work left, so a caller
            // waiting for idle sees both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes the included binding observe under the same lifecycle as
        // the drawer.
        super.setLifecycleOwner(lifecycleOwner);
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is registered; any other id returns false, and
        // false requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.albevio.questionjournal.databinding.ActivityMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(com.albevio.questionjournal.databinding.ActivityMainBinding IncludedMainView, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets flag 0x1; a change to one of
        // its properties returns false and is handled inside the included binding.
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
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the pass sets a new flag and leads to another rebind.
            mDirtyFlags = 0;
        }
        // The included layout binds nothing itself, but runs its own pass from here.
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}
