/*
 * Gives typed access to the alert_dialog_backup layout through the data binding library, either by
 * inflating the layout or by binding an already inflated tree. Every overload without a component
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts hand
 * R.layout.alert_dialog_backup to ViewDataBinding.inflateInternal or bind, then cast the result to
 * this type.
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
 * Binding for R.layout.alert_dialog_backup. The layout holds only its root, so there are no
 * fields.
 */
public abstract class AlertDialogBackupBinding extends ViewDataBinding {
  /**
   * Protected; a subclass creates the instance and this passes its arguments to ViewDataBinding
   * unchanged.
   */
  protected AlertDialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the inflated view is returned on its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, null, false, component);
  }

  public static AlertDialogBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for R.layout.alert_dialog_backup is a subclass
    // of this type.
    return (AlertDialogBackupBinding)bind(component, view, R.layout.alert_dialog_backup);
  }
}
