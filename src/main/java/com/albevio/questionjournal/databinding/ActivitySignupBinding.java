/*
 * Gives typed access to the activity_signup layout's email, password and confirm-password fields,
 * two text views and a progress bar. The fields are final and are set only by the constructor a
 * subclass calls, so they never change after binding. An inflate overload always reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_signup; bind works on a tree already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_signup. One final field for each view with an id; no variables.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView BtnSignUp;

  @NonNull
  public final TextView TxtSignin;

  @NonNull
  public final EditText etConfirmpass;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * The subclass supplies the six views in this parameter order, reading each from its own slot.
   * The three EditText parameters share a type, so reordering them here without changing the
   * caller would fill the wrong fields, and no cast would fail.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnSignUp, TextView TxtSignin, EditText etConfirmpass, EditText etEmail,
      EditText etPassword, ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnSignUp = BtnSignUp;
    this.TxtSignin = TxtSignin;
    this.etConfirmpass = etConfirmpass;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated tree unattached, ready to be passed to
    // setContentView.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
