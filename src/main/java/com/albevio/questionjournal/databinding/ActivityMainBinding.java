/*
 * Exposes the views of R.layout.activity_main as final fields and offers the ways to get a binding
 * for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and each bind overload ends in ViewDataBinding.bind with the same id.
 * The library then builds the concrete subclass, which passes the views to the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_main, the drawer's content: toolbar, the two tabs and the
 * containers of their fragments.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmCommunity;

  @NonNull
  public final FrameLayout frmJournal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCommunity;

  @NonNull
  public final TextView txtJournal;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding; the views are
   * stored as given and must arrive in this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmCommunity, FrameLayout frmJournal, Toolbar toolbar, TextView txtCommunity,
      TextView txtJournal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmCommunity = frmCommunity;
    this.frmJournal = frmJournal;
    this.toolbar = toolbar;
    this.txtCommunity = txtCommunity;
    this.txtJournal = txtJournal;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is attached to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
