/*
 * Gives typed, final access to the profile-edit dialog's views: three EditText inputs and two
 * TextViews. The inflate overloads load R.layout.dialog_editprofile and the bind overloads wrap a
 * view already built from it; those without a component argument forward
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds each view by id and passes it
 * to the constructor, after which the fields never change.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.dialog_editprofile. One final field for each view with an id; no variables.
 */
public abstract class DialogEditprofileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The subclass passes these by position from its bindings array (btnCancel from slot 4, btnOk 5,
   * etBio 3, etName 1, etPhone 2), so reordering same-typed parameters here would silently swap
   * views.
   */
  protected DialogEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, EditText etBio, EditText etName, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etBio = etBio;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogEditprofileBinding>inflateInternal(inflater, R.layout.dialog_editprofile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditprofileBinding>inflateInternal(inflater, R.layout.dialog_editprofile, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the fields point at the views already on
   * screen.
   */
  public static DialogEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditprofileBinding)bind(component, view, R.layout.dialog_editprofile);
  }
}
