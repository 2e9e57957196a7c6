/*
 * Gives typed access to the activity_viewprofile layout by inflating it or by binding a tree
 * already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. Those overloads pass
 * R.layout.activity_viewprofile to ViewDataBinding.inflateInternal or bind, then cast the result
 * to this type.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_viewprofile. The layout holds only its root, so there are no
 * fields.
 */
public abstract class ActivityViewprofileBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds an instance; the arguments pass unchanged to
   * ViewDataBinding.
   */
  protected ActivityViewprofileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityViewprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewprofileBinding>inflateInternal(inflater, R.layout.activity_viewprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<ActivityViewprofileBinding>inflateInternal(inflater, R.layout.activity_viewprofile, null, false, component);
  }

  public static ActivityViewprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewprofileBinding)bind(component, view, R.layout.activity_viewprofile);
  }
}
