/*
 * Exposes the posts screen's views as final fields: a Toolbar, a SwipeRefreshLayout, a
 * RecyclerView, two ProgressBars, a LinearLayout and a TextView. The static inflate overloads load
 * R.layout.fragment_posts through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The layout declares no
 * variables, so there are no setters and the fields are fixed after construction.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.fragment_posts, a user's questions or answers.
 */
public abstract class FragmentPostsBinding extends ViewDataBinding {
  /**
   * TxtNodata and txtNoData are different views: this LinearLayout comes from R.id.Txt_nodata and
   * the TextView below from R.id.txt_no_data.
   */
  @NonNull
  public final LinearLayout TxtNodata;

  /**
   * progress and progressLoader are two separate ProgressBars, taken from slots 6 and 7 of the
   * subclass's bindings array.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected FragmentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TxtNodata, ProgressBar progress, ProgressBar progressLoader,
      RecyclerView recyclerQuestions, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtNodata = TxtNodata;
    this.progress = progress;
    this.progressLoader = progressLoader;
    this.recyclerQuestions = recyclerQuestions;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so parent layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, null, false, component);
  }

  public static FragmentPostsBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostsBinding)bind(component, view, R.layout.fragment_posts);
  }
}
