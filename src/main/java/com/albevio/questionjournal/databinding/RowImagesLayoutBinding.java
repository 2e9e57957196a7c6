/*
 * Declares the binding for the image row layout: one ImageView reached by id and no variables, so
 * it only gives typed access to the inflated views. The inflate overloads create a new view tree
 * from R.layout.row_images_layout, and the bind overloads wrap an existing one. The forms without
 * a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.row_images_layout, one read-only answer image.
 */
public abstract class RowImagesLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view array; no binding expression writes to it, so any image it shows
   * is set on the view from outside this class.
   */
  @NonNull
  public final ImageView ImgView;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected RowImagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgView = ImgView;
  }

  @NonNull
  public static RowImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root take layout params from it; attachToRoot true also adds the
    // row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImagesLayoutBinding>inflateInternal(inflater, R.layout.row_images_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImagesLayoutBinding>inflateInternal(inflater, R.layout.row_images_layout, null, false, component);
  }

  public static RowImagesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImagesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImagesLayoutBinding)bind(component, view, R.layout.row_images_layout);
  }
}
