/*
 * Gives typed access to the toolbar and to the four text views BtnAnswer, date, questionId and
 * textQuestion in activity_view. All five fields are final and are assigned once by the protected
 * constructor, which a subclass calls with views it has already found. Instances come from
 * inflate, which always ends in ViewDataBinding.inflateInternal with R.layout.activity_view, or
 * from bind on an existing tree. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.activity_view. One final field for each view with an id; no variables.
 */
public abstract class ActivityViewBinding extends ViewDataBinding {
  /**
   * Declared as TextView rather than Button, so callers reach only TextView methods through it.
   */
  @NonNull
  public final TextView BtnAnswer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView questionId;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Four of the parameters are TextView, so passing them in the wrong order compiles and runs but
   * fills the wrong fields.
   */
  protected ActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnAnswer, TextView date, TextView questionId, TextView textQuestion,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAnswer = BtnAnswer;
    this.date = date;
    this.questionId = questionId;
    this.textQuestion = textQuestion;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree unattached.
    return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, null, false, component);
  }

  public static ActivityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBinding)bind(component, view, R.layout.activity_view);
  }
}
