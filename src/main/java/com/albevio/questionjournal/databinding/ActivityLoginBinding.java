/*
 * Declares the typed view fields of the sign-in layout: the Google, sign-in and sign-up buttons,
 * the forgot and skip links, the e-mail and password inputs, and a progress bar. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login. The
 * overloads without a component use DataBindingUtil's default component. A concrete subclass
 * builds the binding and assigns each final field once through the protected constructor.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_login, the sign-in screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnLoginggl;

  @NonNull
  public final Button BtnSignIn;

  @NonNull
  public final Button BtnSignUp;

  @NonNull
  public final TextView TxtForget;

  @NonNull
  public final TextView TxtSkip;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnLoginggl, Button BtnSignIn, Button BtnSignUp, TextView TxtForget, TextView TxtSkip,
      EditText etEmail, EditText etPassword, ProgressBar progressLoader) {
    // _localFieldCount is the number of observed local fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnLoginggl = BtnLoginggl;
    this.BtnSignIn = BtnSignIn;
    this.BtnSignUp = BtnSignUp;
    this.TxtForget = TxtForget;
    this.TxtSkip = TxtSkip;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built for activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed in is activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
