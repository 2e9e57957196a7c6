/*
 * Gives callers typed access to the seventeen view fields of row_question_layout and to the
 * PostModel that drives them. An instance comes from one of the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding and get back a concrete subclass. The protected
 * constructor only stores the views it is given. Filling the views from a model happens in the
 * subclass's setModel.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView Allreply;

  @NonNull
  public final FrameLayout BtnSort;

  @NonNull
  public final ImageView BtnSpam;

  @NonNull
  public final FrameLayout FrmBkg;

  @NonNull
  public final CardView FrmQA;

  @NonNull
  public final FrameLayout ImgDelete;

  @NonNull
  public final ImageView ImgDisLike;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final ImageView ImgMenu;

  @NonNull
  public final ImageView ImgShare;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDatetime;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  /**
   * Backs getModel. It is null until a subclass's setModel stores a model.
   */
  @Bindable
  protected PostModel mModel;

  /**
   * Argument order must match the order in which the subclass's constructor passes its binding
   * slots. Swapping two same-typed arguments, such as ImgLike and ImgMenu, would still compile but
   * wire the wrong views.
   */
  protected RowQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Allreply, FrameLayout BtnSort, ImageView BtnSpam, FrameLayout FrmBkg,
      CardView FrmQA, FrameLayout ImgDelete, ImageView ImgDisLike, ImageView ImgLike,
      ImageView ImgMenu, ImageView ImgShare, CircleImageView placeholder, TextView txtComment,
      TextView txtDatetime, TextView txtImage, TextView txtLikes, TextView txtMessage,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Allreply = Allreply;
    this.BtnSort = BtnSort;
    this.BtnSpam = BtnSpam;
    this.FrmBkg = FrmBkg;
    this.FrmQA = FrmQA;
    this.ImgDelete = ImgDelete;
    this.ImgDisLike = ImgDisLike;
    this.ImgLike = ImgLike;
    this.ImgMenu = ImgMenu;
    this.ImgShare = ImgShare;
    this.placeholder = placeholder;
    this.txtComment = txtComment;
    this.txtDatetime = txtDatetime;
    this.txtImage = txtImage;
    this.txtLikes = txtLikes;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
  }

  /**
   * Abstract so the concrete class can both store the model and register for its change
   * notifications.
   */
  public abstract void setModel(@Nullable PostModel model);

  @Nullable
  public PostModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params, and attachToRoot
   * true also adds the row to root.
   */
  @NonNull
  public static RowQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component, which is passed through to inflateInternal. The
   * layout id is fixed to row_question_layout.
   */
  @Deprecated
  @NonNull
  public static RowQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionLayoutBinding>inflateInternal(inflater, R.layout.row_question_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is detached and has default layout params until it is
   * added somewhere.
   */
  @NonNull
  public static RowQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowQuestionLayoutBinding>inflateInternal(inflater, R.layout.row_question_layout, null, false, component);
  }

  /**
   * Binds an existing view inflated from row_question_layout with the default component, instead
   * of inflating a new one.
   */
  @NonNull
  public static RowQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowQuestionLayoutBinding)bind(component, view, R.layout.row_question_layout);
  }
}
