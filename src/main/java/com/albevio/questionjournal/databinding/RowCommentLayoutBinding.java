/*
 * Declares the comment row's binding: three views reached by id, kept as public final fields, and
 * the model variable. RowCommentLayoutBindingImpl writes the model through setModel and turns it
 * into text on the row. The static inflate overloads build a fresh view tree from
 * R.layout.row_comment_layout together with its binding, while the bind overloads attach a binding
 * to a tree that already exists. Each overload without a component passes DataBindingUtil's
 * default component on to its deprecated form.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.row_comment_layout, one answer of a user, with one variable, model, of type
 * CommentReqmodel.
 */
public abstract class RowCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrmBkg;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final TextView txtImage;

  /**
   * Null until setModel is called, so getModel returns null for a fresh row.
   */
  @Bindable
  protected CommentReqmodel mModel;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected RowCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmBkg, CircleImageView placeholder, TextView txtImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmBkg = FrmBkg;
    this.placeholder = placeholder;
    this.txtImage = txtImage;
  }

  /**
   * RowCommentLayoutBindingImpl stores the value, marks it dirty and schedules a rebind that
   * writes its text to the row.
   */
  public abstract void setModel(@Nullable CommentReqmodel model);

  @Nullable
  public CommentReqmodel getModel() {
    return mModel;
  }

  @NonNull
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take layout params from it; attachToRoot true also adds the
    // row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentLayoutBinding>inflateInternal(inflater, R.layout.row_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentLayoutBinding>inflateInternal(inflater, R.layout.row_comment_layout, null, false, component);
  }

  public static RowCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentLayoutBinding)bind(component, view, R.layout.row_comment_layout);
  }
}
