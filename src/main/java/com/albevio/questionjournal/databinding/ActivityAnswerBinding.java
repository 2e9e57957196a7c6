/*
 * Gives typed access to the views of the activity_answer layout, one final field for each view it
 * exposes, and static inflate and bind methods that produce an instance for that layout. The
 * constructor only stores the views it is handed; a concrete subclass looks them up and passes
 * them in, so the parameter order here has to match the order in which that subclass passes them.
 * Every inflate and bind path ends in a ViewDataBinding call carrying R.layout.activity_answer,
 * which is how the library picks the matching subclass. No variables are declared, so nothing is
 * bound from data.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BtnChangeQues;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final FrameLayout pickImage;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView questionId;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectImageId;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final Toolbar toolBar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 0
   * because this layout declares no variables.
   */
  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout BtnChangeQues, CardView cardAdView, TextView date, EditText edtAnswer,
      FrameLayout flAdplaceholder, LinearLayout llMain, TextView nextQuestion,
      FrameLayout pickImage, ProgressBar progressLoader, TextView questionId,
      NestedScrollView scrollView, RecyclerView selectImageId, View shimmerView,
      TextView textAnswer, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnChangeQues = BtnChangeQues;
    this.cardAdView = cardAdView;
    this.date = date;
    this.edtAnswer = edtAnswer;
    this.flAdplaceholder = flAdplaceholder;
    this.llMain = llMain;
    this.nextQuestion = nextQuestion;
    this.pickImage = pickImage;
    this.progressLoader = progressLoader;
    this.questionId = questionId;
    this.scrollView = scrollView;
    this.selectImageId = selectImageId;
    this.shimmerView = shimmerView;
    this.textAnswer = textAnswer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; attachToRoot true adds the inflated tree to root,
    // false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_answer, so view is expected to be the root of that layout.
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
