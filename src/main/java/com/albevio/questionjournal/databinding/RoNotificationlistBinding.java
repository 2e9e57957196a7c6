/*
 * Typed access to a notification row: two final TextViews and a bindable NotificationModel kept in
 * mModel. The inflate and bind overloads create or wrap R.layout.ro_notificationlist, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * implements setModel, and getModel returns the last stored reference.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.model.NotificationModel;

/**
 * Binding for R.layout.ro_notificationlist, with one variable, model, of type NotificationModel.
 */
public abstract class RoNotificationlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtAff;

  @NonNull
  public final TextView TxtTime;

  @Bindable
  protected NotificationModel mModel;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected RoNotificationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtAff, TextView TxtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtAff = TxtAff;
    this.TxtTime = TxtTime;
  }

  /**
   * Each subclass supplies the body; in RoNotificationlistBindingImpl it only stores the
   * reference.
   */
  public abstract void setModel(@Nullable NotificationModel model);

  @Nullable
  public NotificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that names the layout; the non-deprecated three-argument overload reaches it
    // with the default component.
    return ViewDataBinding.<RoNotificationlistBinding>inflateInternal(inflater, R.layout.ro_notificationlist, root, attachToRoot, component);
  }

  @NonNull
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoNotificationlistBinding>inflateInternal(inflater, R.layout.ro_notificationlist, null, false, component);
  }

  public static RoNotificationlistBinding bind(@NonNull View view) {
    // Wraps an already inflated view, so TxtAff and TxtTime refer to the views on screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoNotificationlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoNotificationlistBinding)bind(component, view, R.layout.ro_notificationlist);
  }
}
