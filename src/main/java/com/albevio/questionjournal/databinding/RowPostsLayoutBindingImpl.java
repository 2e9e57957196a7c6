/*
 * Pushes a PostModel's name, text, like count, reply count and like state into the
 * row_posts_layout views. Pending work is recorded as bits in mDirtyFlags: setModel, a change
 * reported by the observed model, and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the flags under the lock and refreshes every bound view
 * in one pass. The constructor maps the views, clears their tags and calls invalidateAll, so the
 * first pass runs even before any model is set.
 */
package com.albevio.questionjournal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.albevio.questionjournal.utils.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowPostsLayoutBindingImpl extends RowPostsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placeholder, 6);
    sViewsWithIds.put(R.id.Frm_bkg, 7);
    sViewsWithIds.put(R.id.txt_image, 8);
  }
  @NonNull
  private final CardView cardRoot;
  @NonNull
  private final TextView likesText;

  /**
   * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; executeBindings rewrites
   * the views when either is set. Every read and write shown here happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public RowPostsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sizes the binding array at 9, one entry for each slot index 0 to 8 that the layout uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowPostsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives a single observer slot, which setModel uses for the model at
    // index 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (CircleImageView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings read from the tagged views.
    this.ImgLike.setTag(null);
    this.PostName.setTag(null);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.likesText = (TextView) bindings[4];
    this.likesText.setTag(null);
    this.txtReplies.setTag(null);
    this.txxSubject.setTag(null);
    // Associates this binding with the root view, so a later lookup on that view finds this
    // instance.
    setRootTag(root);
    // Forces a first executeBindings, so the views are filled even if setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing. A pending 0x1 is lost, but that changes nothing, because
        // executeBindings tests 0x1 and 0x2 together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any flag-setting call until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, the same id setModel announces through
    // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
    // such variable.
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
    // Moves the change listener from any previous model to this one in observer slot 0, so later
    // changes the model reports reach onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that the model changed. requestRebind then schedules
    // executeBindings instead of running it at once.
    notifyPropertyChanged(2);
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
   * Only field id 0 sets the model bit and returns true. Changes reported with any other field id
   * are ignored and do not refresh the row.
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
    // Copies and zeroes the flags under the lock. A change that arrives during the rest of this
    // method then sets a fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model, these defaults stand: every string stays null and the like state stays
    // false, which selects the plain like drawable.
    String modelLikes = null;
    String modelName = null;
    String modelText = null;
    boolean modelIsuserlike = false;
    String modelTotalcomments = null;
    PostModel model = mModel;
    Drawable imgLikeDrawable = null;
    String modelNameEscaped = null;
    String modelTextEscaped = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          modelTotalcomments = model.getTotalcomments();
          modelIsuserlike = model.Isuserlike();
          modelText = model.getText();
          modelName = model.getName();
          modelLikes = model.getLikes();
        }
        // The 0x4 and 0x8 bits record which like branch was taken, in the local copy of the flags
        // only.
        if ((dirtyFlags & 0x3L) != 0) {
          if(modelIsuserlike) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // Example: Isuserlike() true loads likered, while false or a null model loads like. The
        // drawable is resolved against ImgLike's context.
        imgLikeDrawable = AppCompatResources.getDrawable(this.ImgLike.getContext(), (modelIsuserlike) ? (R.drawable.likered) : (R.drawable.like));
        // Name and text pass through Constants.getEscapeString before display; likes and total
        // comments are shown as returned.
        modelTextEscaped = Constants.getEscapeString(modelText);
        modelNameEscaped = Constants.getEscapeString(modelName);
    }
    // All five views are written on every pass where 0x1 or 0x2 was set, with no check of which
    // model value actually changed.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ImgLike, imgLikeDrawable);
      TextViewBindingAdapter.setText(this.PostName, modelNameEscaped);
      TextViewBindingAdapter.setText(this.likesText, modelLikes);
      TextViewBindingAdapter.setText(this.txtReplies, modelTotalcomments);
      TextViewBindingAdapter.setText(this.txxSubject, modelTextEscaped);
    }
  }

}
