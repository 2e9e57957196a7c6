/*
 * Declares the typed view fields of the forgot-password layout and the static ways to get a
 * binding for it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_forgetpass. The overloads without a component use DataBindingUtil's
 * default component. The concrete subclass (ActivityForgetpassBindingImpl) fills the final fields
 * once through the protected constructor, and each field is marked non-null.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_forgetpass: the e-mail, OTP and new-password steps.
 */
public abstract class ActivityForgetpassBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnSend;

  @NonNull
  public final TextView TxtSignin;

  @NonNull
  public final TextView TxtlogIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etconfirmpas;

  @NonNull
  public final EditText etnewPass;

  @NonNull
  public final LinearLayout llConfirmpass;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNewpass;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected ActivityForgetpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnSend, TextView TxtSignin, TextView TxtlogIn, EditText etEmail, EditText etOtp,
      EditText etconfirmpas, EditText etnewPass, LinearLayout llConfirmpass, LinearLayout llEmail,
      LinearLayout llNewpass, LinearLayout llOTP, ProgressBar progressLoader) {
    // _localFieldCount is the number of observed local fields; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnSend = BtnSend;
    this.TxtSignin = TxtSignin;
    this.TxtlogIn = TxtlogIn;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.etconfirmpas = etconfirmpas;
    this.etnewPass = etnewPass;
    this.llConfirmpass = llConfirmpass;
    this.llEmail = llEmail;
    this.llNewpass = llNewpass;
    this.llOTP = llOTP;
    this.progressLoader = progressLoader;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so the returned object is the
    // subclass for activity_forgetpass.
    return ViewDataBinding.<ActivityForgetpassBinding>inflateInternal(inflater, R.layout.activity_forgetpass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityForgetpassBinding>inflateInternal(inflater, R.layout.activity_forgetpass, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_forgetpass layout; any other view does not yield
   * this binding.
   */
  public static ActivityForgetpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed in is activity_forgetpass.
    return (ActivityForgetpassBinding)bind(component, view, R.layout.activity_forgetpass);
  }
}
