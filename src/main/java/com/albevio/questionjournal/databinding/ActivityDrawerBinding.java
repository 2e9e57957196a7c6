/*
 * Gives typed access to the views of activity_drawer, among them a DrawerLayout, a SwitchCompat, a
 * CircleImageView, two TextViews and twelve LinearLayout rows. Part of its content comes from an
 * included layout, held as a nested ActivityMainBinding that the constructor registers as
 * contained in this one. Static inflate and bind methods pass R.layout.activity_drawer to
 * ViewDataBinding, which picks the concrete subclass that finds the views and calls the
 * constructor. No variables are declared, so the binding only exposes views.
 */
package com.albevio.questionjournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.albevio.questionjournal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtEmail;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * Typed as a binding rather than a view because the layout includes another layout; the views
   * inside that include are reached through this binding's own fields.
   */
  @NonNull
  public final ActivityMainBinding includedMainView;

  @NonNull
  public final LinearLayout llAppLock;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llProversion;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final NestedScrollView recyclerDrawer;

  @NonNull
  public final SwitchCompat swlock;

  /**
   * Every argument, the included binding too, arrives already built; this constructor creates
   * nothing and only stores and links what it receives.
   */
  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtEmail, TextView TxtName, DrawerLayout drawerLayout, FrameLayout frame,
      ActivityMainBinding includedMainView, LinearLayout llAppLock, LinearLayout llBackup,
      LinearLayout llNotifications, LinearLayout llPolicy, LinearLayout llProfile,
      LinearLayout llProversion, LinearLayout llPurchase, LinearLayout llRateus,
      LinearLayout llReset, LinearLayout llServices, LinearLayout llSetting, LinearLayout llShare,
      CircleImageView placeholder, NestedScrollView recyclerDrawer, SwitchCompat swlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtEmail = TxtEmail;
    this.TxtName = TxtName;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.includedMainView = includedMainView;
    // Marks this binding as the container of the included one, so a rebind requested by the
    // included binding is passed up to this one; it has to follow the assignment above, or the
    // field would still be null.
    setContainedBinding(this.includedMainView);
    this.llAppLock = llAppLock;
    this.llBackup = llBackup;
    this.llNotifications = llNotifications;
    this.llPolicy = llPolicy;
    this.llProfile = llProfile;
    this.llProversion = llProversion;
    this.llPurchase = llPurchase;
    this.llRateus = llRateus;
    this.llReset = llReset;
    this.llServices = llServices;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.placeholder = placeholder;
    this.recyclerDrawer = recyclerDrawer;
    this.swlock = swlock;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and nothing is attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_drawer layout; the library's result for that layout id
    // is cast to this type.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
