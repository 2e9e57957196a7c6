/*
 * Provides typed access to the twelve views of row_reply_layout and to the CommentReqmodel bound
 * to them. Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding and receive a concrete subclass. That subclass's constructor hands the views to
 * the protected constructor here, which just stores them. Showing a comment means calling
 * setModel, whose implementation lives in the subclass.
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
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView BtnReply;

  @NonNull
  public final FrameLayout Frmbkg;

  @NonNull
  public final FrameLayout ImageMenu;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final ImageView ImgMenu;

  @NonNull
  public final TextView TxtCommentlike;

  @NonNull
  public final CircleImageView babyimage;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final FrameLayout imageFrm;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtMessage;

  /**
   * Backs getModel. It holds whatever the subclass's setModel last stored and is null before that.
   */
  @Bindable
  protected CommentReqmodel mModel;

  /**
   * Argument order must line up with the subclass's slot order. Several neighbours share a type:
   * ImageMenu and imageFrm are both FrameLayout, and babyimage and placeholder are both
   * CircleImageView. A swap of either pair would still compile but wire the wrong views.
   */
  protected RowReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnReply, FrameLayout Frmbkg, FrameLayout ImageMenu, ImageView ImgLike,
      ImageView ImgMenu, TextView TxtCommentlike, CircleImageView babyimage, TextView commentTime,
      FrameLayout imageFrm, CircleImageView placeholder, TextView txtImage, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnReply = BtnReply;
    this.Frmbkg = Frmbkg;
    this.ImageMenu = ImageMenu;
    this.ImgLike = ImgLike;
    this.ImgMenu = ImgMenu;
    this.TxtCommentlike = TxtCommentlike;
    this.babyimage = babyimage;
    this.commentTime = commentTime;
    this.imageFrm = imageFrm;
    this.placeholder = placeholder;
    this.txtImage = txtImage;
    this.txtMessage = txtMessage;
  }

  /**
   * Abstract here; getModel only returns what an implementation has stored in mModel.
   */
  public abstract void setModel(@Nullable CommentReqmodel model);

  @Nullable
  public CommentReqmodel getModel() {
    return mModel;
  }

  /**
   * Picks the default binding component. root supplies layout params, and attachToRoot decides
   * whether the row is also added to it.
   */
  @NonNull
  public static RowReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the binding component explicitly. The layout id stays fixed to
   * row_reply_layout.
   */
  @Deprecated
  @NonNull
  public static RowReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReplyLayoutBinding>inflateInternal(inflater, R.layout.row_reply_layout, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the returned row is detached and must be added to a container by the caller.
   */
  @NonNull
  public static RowReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReplyLayoutBinding>inflateInternal(inflater, R.layout.row_reply_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_reply_layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static RowReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowReplyLayoutBinding)bind(component, view, R.layout.row_reply_layout);
  }
}
