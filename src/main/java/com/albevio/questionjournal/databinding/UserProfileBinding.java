/*
 * Declares the views of the user_profile layout as public final fields together with the
 * RegisterModel variable, and supplies static inflate and bind entry points that return this type.
 * The overloads without a component pass DataBindingUtil's default component. Every inflate and
 * bind path casts the library's result to UserProfileBinding, so R.layout.user_profile must
 * resolve to a subclass such as UserProfileBindingImpl. Storing the model and rebinding are left
 * to that subclass through the abstract setModel.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.model.RegisterModel;

/**
 * The view fields are final and assigned once in the constructor, from arguments that a subclass
 * supplies in parameter order.
 */
public abstract class UserProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout BtnSignOut;
    @NonNull
    public final android.widget.FrameLayout FrmImg;
    @NonNull
    public final android.widget.ImageView ImgTitle;
    @NonNull
    public final android.widget.TextView TxtAns;
    @NonNull
    public final android.widget.TextView TxtQues;
    @NonNull
    public final android.widget.TextView UserName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView babyimage;
    @NonNull
    public final androidx.cardview.widget.CardView imagepicker;
    @NonNull
    public final android.widget.LinearLayout llComments;
    @NonNull
    public final android.widget.LinearLayout llPost;
    @NonNull
    public final android.widget.ImageView placeholder;
    @NonNull
    public final android.widget.ProgressBar progressLoader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtBio;
    @NonNull
    public final android.widget.TextView txtEmail;
    @NonNull
    public final android.widget.TextView txtPhone;
    // variables

    @Bindable
    protected RegisterModel mModel;

    /**
     * _localFieldCount is the number of observables the subclass may register;
     * UserProfileBindingImpl passes 0.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout BtnSignOut
        , android.widget.FrameLayout FrmImg
        , android.widget.ImageView ImgTitle
        , android.widget.TextView TxtAns
        , android.widget.TextView TxtQues
        , android.widget.TextView UserName
        , de.hdodenhof.circleimageview.CircleImageView babyimage
        , androidx.cardview.widget.CardView imagepicker
        , android.widget.LinearLayout llComments
        , android.widget.LinearLayout llPost
        , android.widget.ImageView placeholder
        , android.widget.ProgressBar progressLoader
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView txtBio
        , android.widget.TextView txtEmail
        , android.widget.TextView txtPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnSignOut = BtnSignOut;
        this.FrmImg = FrmImg;
        this.ImgTitle = ImgTitle;
        this.TxtAns = TxtAns;
        this.TxtQues = TxtQues;
        this.UserName = UserName;
        this.babyimage = babyimage;
        this.imagepicker = imagepicker;
        this.llComments = llComments;
        this.llPost = llPost;
        this.placeholder = placeholder;
        this.progressLoader = progressLoader;
        this.toolbar = toolbar;
        this.txtBio = txtBio;
        this.txtEmail = txtEmail;
        this.txtPhone = txtPhone;
    }

    /**
     * Implementations must store the model in mModel and schedule a rebind, so that getModel and
     * the views reflect it.
     */
    public abstract void setModel(@Nullable RegisterModel Model);

    /**
     * Returns the last model passed to setModel, or null before the first call.
     */
    @Nullable
    public RegisterModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.user_profile through the library, which creates the binding registered for
     * that layout id; bindingComponent may be null.
     */
    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserProfileBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent.
     */
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserProfileBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.user_profile, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated user_profile layout, because the cast expects that
     * layout's binding type.
     */
    @NonNull
    public static UserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserProfileBinding)bind(bindingComponent, view, R.layout.user_profile);
    }
}
