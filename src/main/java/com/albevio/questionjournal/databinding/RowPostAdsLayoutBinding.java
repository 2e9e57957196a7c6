/*
 * Declares the binding for the post-list ad row: a FrameLayout and a plain View found by id,
 * exposed as final fields, and no variables. The inflate overloads build a fresh tree from
 * R.layout.row_post_ads_layout, and the bind overloads wrap a tree already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component on.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.row_post_ads_layout, the ad row of a post or answer list.
 */
public abstract class RowPostAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Typed only as View, so callers get no methods beyond those of View without a cast.
   */
  @NonNull
  public final View shimmerView;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected RowPostAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdplaceholder, View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholder = flAdplaceholder;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached anywhere and its root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, null, false, component);
  }

  public static RowPostAdsLayoutBinding bind(@NonNull View view) {
    // Gives access to the ad row's views for a view tree that is already inflated, without
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPostAdsLayoutBinding)bind(component, view, R.layout.row_post_ads_layout);
  }
}
