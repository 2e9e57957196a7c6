/*
 * Typed access to one post card: seven final view fields plus a bindable PostModel held in mModel.
 * Callers inflate or bind the layout through the static overloads, then pass a model to setModel,
 * whose body each concrete subclass provides; getModel returns whatever reference was last stored.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * deprecated forms, which name R.layout.item_posts.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;

/**
 * Binding for R.layout.item_posts, one card of the community feed, with one variable, model, of
 * type PostModel.
 */
public abstract class ItemPostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llQue;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView txtRepliername;

  @NonNull
  public final TextView txtReplies;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected PostModel mModel;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected ItemPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgLike, LinearLayout llDate, LinearLayout llQue, TextView textQuestion,
      TextView txtRepliername, TextView txtReplies, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgLike = ImgLike;
    this.llDate = llDate;
    this.llQue = llQue;
    this.textQuestion = textQuestion;
    this.txtRepliername = txtRepliername;
    this.txtReplies = txtReplies;
    this.txtTime = txtTime;
  }

  /**
   * Abstract here, so each subclass decides how a new model is stored and whether it marks views
   * for a rebind.
   */
  public abstract void setModel(@Nullable PostModel model);

  @Nullable
  public PostModel getModel() {
    // Returns the stored reference as is; null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostsBinding>inflateInternal(inflater, R.layout.item_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostsBinding>inflateInternal(inflater, R.layout.item_posts, null, false, component);
  }

  public static ItemPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostsBinding)bind(component, view, R.layout.item_posts);
  }
}
