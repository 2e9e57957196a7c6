/*
 * Exposes the toolbar, question text and share button of the activity_shareques layout as final
 * fields. These fields are set once, by the constructor a subclass calls. Callers get an instance
 * by inflating the layout or by binding a view tree already inflated from it. Overloads without a
 * component forward to those that take one, passing DataBindingUtil.getDefaultComponent(). Every
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.activity_shareques.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_shareques: the question to share and its share button.
 */
public abstract class ActivitySharequesBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnShare;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtQuestion;

  /**
   * The subclass picks each view from its own slot array, so swapping two parameters here would
   * put a view in the wrong field or fail its cast.
   */
  protected ActivitySharequesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnShare, Toolbar toolBar, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnShare = BtnShare;
    this.toolBar = toolBar;
    this.txtQuestion = txtQuestion;
  }

  @NonNull
  public static ActivitySharequesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharequesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharequesBinding>inflateInternal(inflater, R.layout.activity_shareques, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharequesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharequesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without parent layout parameters and
    // returned unattached.
    return ViewDataBinding.<ActivitySharequesBinding>inflateInternal(inflater, R.layout.activity_shareques, null, false, component);
  }

  public static ActivitySharequesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharequesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_shareques being a subclass
    // of this type.
    return (ActivitySharequesBinding)bind(component, view, R.layout.activity_shareques);
  }
}
