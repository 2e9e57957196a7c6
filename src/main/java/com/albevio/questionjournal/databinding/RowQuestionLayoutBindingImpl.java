/*
 * Fills a question row from a PostModel: name, subject, message, like and dislike counts and
 * drawables, a reply summary, a time string from TimeAgo, and a delete control shown only to some
 * users. setModel, a model change reported with field id 0, or invalidateAll each mark mDirtyFlags
 * and request a rebind. executeBindings then swaps the flags to zero under the lock and recomputes
 * every displayed value. Whether the delete control shows depends on the model's email and the
 * profile from AppPref.getUserProfile, so it is re-evaluated on every pass.
 */
package com.albevio.questionjournal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.TimeAgo;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowQuestionLayoutBindingImpl extends RowQuestionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placeholder, 11);
    sViewsWithIds.put(R.id.Frm_bkg, 12);
    sViewsWithIds.put(R.id.txt_image, 13);
    sViewsWithIds.put(R.id.Img_share, 14);
    sViewsWithIds.put(R.id.Frm_QA, 15);
    sViewsWithIds.put(R.id.Btn_spam, 16);
    sViewsWithIds.put(R.id.Btn_sort, 17);
    sViewsWithIds.put(R.id.ImgMenu, 18);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView dislikesText;

  /**
   * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation. executeBindings rewrites
   * the views only when one of those two bits is set.
   */
  private long mDirtyFlags = -1L;

  public RowQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private RowQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here decide which view lands in which field: Allreply is slot 10, ImgDelete 9,
    // ImgDisLike 7, ImgLike 5 and txtName 1. Where the types agree, a slot that disagreed with the
    // layout's tags would bind data to the wrong view with no compile error.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (FrameLayout) bindings[17]
        , (ImageView) bindings[16]
        , (FrameLayout) bindings[12]
        , (CardView) bindings[15]
        , (FrameLayout) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[18]
        , (ImageView) bindings[14]
        , (CircleImageView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.Allreply.setTag(null);
    this.ImgDelete.setTag(null);
    this.ImgDisLike.setTag(null);
    this.ImgLike.setTag(null);
    // The root LinearLayout and dislikesText are bound but have no field on the base class, so
    // they are kept as private fields here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dislikesText = (TextView) bindings[8];
    this.dislikesText.setTag(null);
    this.txtComment.setTag(null);
    this.txtDatetime.setTag(null);
    this.txtLikes.setTag(null);
    this.txtMessage.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the row is filled even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2. Dropping a pending 0x1 loses nothing, since
        // executeBindings tests both bits together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 2, the id setModel passes to notifyPropertyChanged. Other ids
    // return false and leave the binding unchanged.
    if (2 == variableId) {
      setModel((PostModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PostModel Model) {
    // Subscribes to the new model in observer slot 0 and releases the previous one, so changes on
    // a replaced model no longer reach onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings instead of running it now; several setModel calls before the pass
    // runs lead to a single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((PostModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the only reported change that dirties the row. Other field ids return false and
   * cause no redraw.
   */
  private boolean onChangeModel(PostModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags together under the lock. A change landing after this point sets a
    // new bit and triggers a further pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model, every string stays null and both like states stay false, which selects
    // the dislike and like2 drawables.
    PostModel model = mModel;
    String modelEmail = null;
    String modelLikes = null;
    String modelDislikes = null;
    String modelName = null;
    String modelTotalcomments = null;
    String modelText = null;
    String modelSubject = null;
    String modelTimestamp = null;
    boolean modelIsuserlike = false;
    boolean modelIsDisuserlike = false;
    Drawable dislikeDrawable = null;
    Drawable likeDrawable = null;
    String modelNameEscaped = null;
    String modelTextEscaped = null;
    String modelSubjectEscaped = null;
    String allRepliesText = null;
    String datetimeText = null;
    int deleteVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // All ten values are read from the model once, here; the steps below work only on these
        // locals.
        if (model != null) {
          modelEmail = model.getEmail();
          modelLikes = model.getLikes();
          modelDislikes = model.getDislikes();
          modelIsDisuserlike = model.IsDisuserlike();
          modelName = model.getName();
          modelTotalcomments = model.getTotalcomments();
          modelIsuserlike = model.Isuserlike();
          modelText = model.getText();
          modelSubject = model.getSubject();
          modelTimestamp = model.getTimestamp();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // The 0x100 and 0x200 bits, like the 0x4 and 0x8 bits below, record the chosen dislike
          // and like branches in the local copy of the flags only.
          if(modelIsDisuserlike) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if(modelIsuserlike) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        boolean isOwnPost;
        // isOwnPost is true when the model's email equals the email of the profile from
        // AppPref.getUserProfile. A null model email always gives false, as does a null model.
        if (modelEmail != null) {
          isOwnPost = modelEmail.equals(AppPref.getUserProfile(getRoot().getContext()) != null
              ? AppPref.getUserProfile(getRoot().getContext()).getUser_email() : "");
        }
        else {
          isOwnPost = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if(isOwnPost) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }

        // Example: IsDisuserlike() true loads dislikenew and false loads dislike; Isuserlike()
        // true loads like2red and false loads like2. Each drawable is resolved against its own
        // ImageView's context.
        dislikeDrawable = AppCompatResources.getDrawable(this.ImgDisLike.getContext(), (modelIsDisuserlike) ? (R.drawable.dislikenew) : (R.drawable.dislike));
        // Name, message text and subject pass through Constants.getEscapeString. Likes, dislikes
        // and the reply count go to their views unchanged.
        modelNameEscaped = Constants.getEscapeString(modelName);
        likeDrawable = AppCompatResources.getDrawable(this.ImgLike.getContext(), (modelIsuserlike) ? (R.drawable.like2red) : (R.drawable.like2));
        modelTextEscaped = Constants.getEscapeString(modelText);
        modelSubjectEscaped = Constants.getEscapeString(modelSubject);
        // A non-null timestamp must be a decimal long string, or Long.valueOf throws
        // NumberFormatException. Without one the date stays empty.
        Long timestampValue = modelTimestamp != null ? Long.valueOf(modelTimestamp) : null;

        // the delete button is shown to the post's author and to the admin
        boolean canDelete;
        // Order matters: the author check comes first, so the author needs no further lookup. A
        // missing profile then denies deletion before getUser_email is called on it.
        if (isOwnPost) {
          canDelete = true;
        }
        else if (AppPref.getUserProfile(getRoot().getContext()) == null) {
          canDelete = false;
        }
        else {
          canDelete = AppPref.getUserProfile(getRoot().getContext()).getUser_email().equals(Constants.ADMIN_EMAIL);
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if(canDelete) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // Uses GONE rather than INVISIBLE, so a hidden ImgDelete takes no space in the row.
        deleteVisibility = (canDelete) ? (View.VISIBLE) : (View.GONE);
        // Example: a total of "12" gives "View 12 replies". String concatenation turns a null
        // count, as with a null model, into "View null replies".
        allRepliesText = "View " + modelTotalcomments + " " + "replies";
        // TimeAgo.DateDifference receives the parsed timestamp unboxed to a long. A null timestamp
        // skips the call and leaves txtDatetime with null text.
        datetimeText = timestampValue != null ? TimeAgo.DateDifference(getRoot().getContext(), ViewDataBinding.safeUnbox(timestampValue)) : null;
    }
    // All ten bound views are rewritten together on every dirty pass, including ImgDelete's
    // visibility, so a binding given a new model never keeps the previous model's delete state.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.Allreply, allRepliesText);
      this.ImgDelete.setVisibility(deleteVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.ImgDisLike, dislikeDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.ImgLike, likeDrawable);
      TextViewBindingAdapter.setText(this.dislikesText, modelDislikes);
      TextViewBindingAdapter.setText(this.txtComment, modelSubjectEscaped);
      TextViewBindingAdapter.setText(this.txtDatetime, datetimeText);
      TextViewBindingAdapter.setText(this.txtLikes, modelLikes);
      TextViewBindingAdapter.setText(this.txtMessage, modelTextEscaped);
      TextViewBindingAdapter.setText(this.txtName, modelNameEscaped);
    }
  }

}
