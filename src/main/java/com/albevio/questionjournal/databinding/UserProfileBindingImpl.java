/*
 * Fills the user_profile views from a RegisterModel: the name and bio go through
 * Constants.getEscapeString, the email and phone are shown as returned, and the sign-out frame and
 * the slot-1 image become visible only when the model's email equals the email of the profile
 * AppPref holds. setModel registers no observer, so changes inside the model reach the views only
 * after setModel or invalidateAll runs again. Both setModel and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits and rewrites all six bound views.
 */
package com.albevio.questionjournal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.questionjournal.R;

public class UserProfileBindingImpl extends UserProfileBinding  {

    /**
     * The profile layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that take no bound value land in slots 7 to 17; slots 0 to 6 hold the views that
        // receive values and have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.Frm_img, 8);
        sViewsWithIds.put(R.id.imagepicker, 9);
        sViewsWithIds.put(R.id.placeholder, 10);
        sViewsWithIds.put(R.id.babyimage, 11);
        sViewsWithIds.put(R.id.ll_post, 12);
        sViewsWithIds.put(R.id.Txt_Ques, 13);
        sViewsWithIds.put(R.id.ll_comments, 14);
        sViewsWithIds.put(R.id.Txt_Ans, 15);
        sViewsWithIds.put(R.id.Img_title, 16);
        sViewsWithIds.put(R.id.progressLoader, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot-1 ImageView, shown or hidden together with BtnSignOut.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public UserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the seven views in slots 0 to 6 that get bound values.
        this.BtnSignOut.setTag(null);
        this.UserName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBio.setTag(null);
        this.txtEmail.setTag(null);
        this.txtPhone.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so BtnSignOut and mboundView1 start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because executeBindings tests
                // both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including the all-ones starting value.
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
     * Id 2 is the model; any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.albevio.questionjournal.data.model.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setModel in RowReplyLayoutBindingImpl, this one does not call updateRegistration, so
     * edits to the same model object are not picked up on their own.
     */
    public void setModel(@Nullable com.albevio.questionjournal.data.model.RegisterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The switch is empty, so every change notification returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setModel call during the view writes
     * schedules a new pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.questionjournal.data.model.RegisterModel model = mModel;
        java.lang.String voidUtilsAppPrefGetUserProfileGetContextUserEmail = null;
        java.lang.String modelUserEmail = null;
        int modelBooleanViewVISIBLEViewGONE = 0;
        java.lang.String modelUserPhone = null;
        boolean modelBoolean = false;
        java.lang.String modelUserName = null;
        java.lang.String modelUserBio = null;
        java.lang.String constantsGetEscapeStringModelUserName = null;
        java.lang.String constantsGetEscapeStringModelUserBio = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and modelBoolean false, which hides the
                // owner-only views.
                if (model != null) {
                    // read model.getUser_name()
                    modelUserName = model.getUser_name();
                    // read model.getUser_email()
                    modelUserEmail = model.getUser_email();
                    // read model.getUser_phone()
                    modelUserPhone = model.getUser_phone();
                    // read model.getUser_bio()
                    modelUserBio = model.getUser_bio();
                }
                // read Constants.getEscapeString(model.getUser_name())
                constantsGetEscapeStringModelUserName = com.albevio.questionjournal.utils.Constants.getEscapeString(modelUserName);
                // read Constants.getEscapeString(model.getUser_bio())
                constantsGetEscapeStringModelUserBio = com.albevio.questionjournal.utils.Constants.getEscapeString(modelUserBio);

                if (modelUserEmail != null) {
                    // read AppPref.getUserProfile(getRoot().getContext()).getUser_email(), or "" without a stored profile
                    voidUtilsAppPrefGetUserProfileGetContextUserEmail = com.albevio.questionjournal.utils.AppPref.getUserProfile(getRoot().getContext()) != null
                            ? com.albevio.questionjournal.utils.AppPref.getUserProfile(getRoot().getContext()).getUser_email() : "";


                    // read model.getUser_email().equals(AppPref.getUserProfile(getRoot().getContext()).getUser_email())
                    modelBoolean = modelUserEmail.equals(voidUtilsAppPrefGetUserProfileGetContextUserEmail);
                }
            // Records the branch taken in the local bits 0x10 and 0x20, matching flags 4 and 5 in
            // the mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // only the signed-in user's own profile shows these views
                modelBooleanViewVISIBLEViewGONE = ((modelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six views are written together whenever either bit in 0x3 is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // BtnSignOut and mboundView1 share the one computed visibility, so they are always
            // shown or hidden together.
            this.BtnSignOut.setVisibility(modelBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.UserName, constantsGetEscapeStringModelUserName);
            this.mboundView1.setVisibility(modelBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBio, constantsGetEscapeStringModelUserBio);
            // The email and phone are set as returned by the model, without passing through
            // getEscapeString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, modelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, modelUserPhone);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 4 (0x10L): model.getUser_email() differs from the signed-in user's email
        flag 5 (0x20L): model.getUser_email() equals the signed-in user's email
    flag mapping end*/
}
