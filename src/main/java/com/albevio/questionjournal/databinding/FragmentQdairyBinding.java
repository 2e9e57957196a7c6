/*
 * Exposes the journal screen's views as final fields: a RecyclerView, a TextView, a Button, a
 * CardView, a FrameLayout and a plain View. Callers get an instance from an inflate overload,
 * which loads R.layout.fragment_qdairy, or from bind on an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated forms. A
 * subclass looks up each view by id and fills the fields once in the constructor.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;

/**
 * Binding for R.layout.fragment_qdairy, the local journal.
 */
public abstract class FragmentQdairyBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoData;

  /**
   * cardAdView and flAdplaceholder come from slots 1 and 2 of the subclass's bindings array.
   */
  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RecyclerView recyclerQuestion;

  /**
   * Typed as plain View, so callers need a cast for any subclass-specific API.
   */
  @NonNull
  public final View shimmerView;

  /**
   * Parameter order must match the casts in the subclass's super call.
   */
  protected FragmentQdairyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoData, CardView cardAdView, FrameLayout flAdplaceholder, Button nextBtn,
      RecyclerView recyclerQuestion, View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoData = NoData;
    this.cardAdView = cardAdView;
    this.flAdplaceholder = flAdplaceholder;
    this.nextBtn = nextBtn;
    this.recyclerQuestion = recyclerQuestion;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static FragmentQdairyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQdairyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal knows which resource to load for this binding.
    return ViewDataBinding.<FragmentQdairyBinding>inflateInternal(inflater, R.layout.fragment_qdairy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQdairyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQdairyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentQdairyBinding>inflateInternal(inflater, R.layout.fragment_qdairy, null, false, component);
  }

  public static FragmentQdairyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQdairyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQdairyBinding)bind(component, view, R.layout.fragment_qdairy);
  }
}
