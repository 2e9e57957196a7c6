/*
 * Declares the typed holder for the row_posts_layout layout: seven view fields from that layout
 * plus the PostModel they display. Callers get an instance from one of the static inflate or bind
 * methods. Each of these passes the layout id to ViewDataBinding and receives a concrete subclass,
 * since this class is abstract. That subclass's constructor hands the located views to the
 * protected constructor here, and its setModel pushes a PostModel's values into them.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowPostsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrmBkg;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final TextView PostName;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtReplies;

  @NonNull
  public final TextView txxSubject;

  @Bindable
  protected PostModel mModel;

  /**
   * Only stores views that were already found in the inflated hierarchy. The local field count
   * goes straight to ViewDataBinding, which sizes its observer slots from it.
   */
  protected RowPostsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmBkg, ImageView ImgLike, TextView PostName, CircleImageView placeholder,
      TextView txtImage, TextView txtReplies, TextView txxSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmBkg = FrmBkg;
    this.ImgLike = ImgLike;
    this.PostName = PostName;
    this.placeholder = placeholder;
    this.txtImage = txtImage;
    this.txtReplies = txtReplies;
    this.txxSubject = txxSubject;
  }

  /**
   * Abstract here; getModel only returns what an implementation has stored in mModel.
   */
  public abstract void setModel(@Nullable PostModel model);

  @Nullable
  public PostModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. A non-null root lends its layout params to the row, and
   * attachToRoot true also adds the row to root.
   */
  @NonNull
  public static RowPostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly. The layout id is fixed to row_posts_layout, so the
   * result always has this class's views.
   */
  @Deprecated
  @NonNull
  public static RowPostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostsLayoutBinding>inflateInternal(inflater, R.layout.row_posts_layout, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the row comes back detached with default layout params until a container
   * adds it.
   */
  @NonNull
  public static RowPostsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostsLayoutBinding>inflateInternal(inflater, R.layout.row_posts_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_posts_layout instead of inflating a new one.
   */
  @NonNull
  public static RowPostsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPostsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPostsLayoutBinding)bind(component, view, R.layout.row_posts_layout);
  }
}
