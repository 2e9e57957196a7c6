/*
 * Gives typed access to the views of the activity_comment layout and holds one bindable variable,
 * a PostModel. A concrete subclass finds the views and passes them to the constructor, which only
 * stores them. The model is written through the abstract setModel and read back through getModel.
 * Static inflate and bind methods route through ViewDataBinding with R.layout.activity_comment,
 * which selects that subclass. Until setModel is called, getModel returns null.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BtnComment;

  @NonNull
  public final EditText EditComment;

  @NonNull
  public final FrameLayout FrmBkgcomment;

  @NonNull
  public final FrameLayout FrmComment;

  @NonNull
  public final LinearLayout FrmMain;

  @NonNull
  public final CircleImageView ImgComment;

  @NonNull
  public final ImageView closeTag;

  @NonNull
  public final FrameLayout frmBottom;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout tagAttachView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtImagecomment;

  @Bindable
  protected PostModel mModel;

  /**
   * The subclass passes 1 as _localFieldCount, the one observable slot reserved for the model.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout BtnComment, EditText EditComment, FrameLayout FrmBkgcomment,
      FrameLayout FrmComment, LinearLayout FrmMain, CircleImageView ImgComment,
      ImageView closeTag, FrameLayout frmBottom, LinearLayout llbottom, ProgressBar progressLoader,
      RecyclerView recyclerview, LinearLayout tagAttachView, TextView tagName, Toolbar toolbar,
      TextView txtImagecomment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnComment = BtnComment;
    this.EditComment = EditComment;
    this.FrmBkgcomment = FrmBkgcomment;
    this.FrmComment = FrmComment;
    this.FrmMain = FrmMain;
    this.ImgComment = ImgComment;
    this.closeTag = closeTag;
    this.frmBottom = frmBottom;
    this.llbottom = llbottom;
    this.progressLoader = progressLoader;
    this.recyclerview = recyclerview;
    this.tagAttachView = tagAttachView;
    this.tagName = tagName;
    this.toolbar = toolbar;
    this.txtImagecomment = txtImagecomment;
  }

  /**
   * Implemented by the subclass, which stores the value in mModel; null is accepted and simply
   * clears it.
   */
  public abstract void setModel(@Nullable PostModel model);

  @Nullable
  public PostModel getModel() {
    // Returns whatever setModel last stored, with no copy made here.
    return mModel;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_comment layout; the library's result for that layout id
    // is cast to this type.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
