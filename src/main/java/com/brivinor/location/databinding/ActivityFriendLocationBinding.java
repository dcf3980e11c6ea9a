/*
 * Exposes nine views of the activity_friend_location layout, including a Baidu MapView, a
 * CardView, two image views and four TextViews, through final fields, together with static methods
 * to inflate or bind that layout. The inflate and bind shortcuts add
 * DataBindingUtil.getDefaultComponent() and pass the call to the overloads that take a component.
 * Those overloads use R.layout.activity_friend_location, so every binding made here refers to that
 * layout. The field values come only through the protected constructor, which subclasses call once
 * the views have been found.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

public abstract class ActivityFriendLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMineAvatar;

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final TextView tvCooperationCompany;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvMapNo;

  /**
   * Calls the ViewDataBinding constructor first so the base class holds the root and component,
   * then assigns the nine view fields. The argument order must stay the same as the parameter
   * list: tvCooperationCompany, tvFriendPhone, tvLastLocation and tvMapNo are all TextViews, and
   * ivBack and ivMineAvatar share a type, so a swapped argument still compiles.
   */
  protected ActivityFriendLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, CardView cardView, AppCompatImageView ivBack,
      AppCompatImageView ivMineAvatar, LinearLayout llMapNoContainer,
      TextView tvCooperationCompany, TextView tvFriendPhone, TextView tvLastLocation,
      TextView tvMapNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivMineAvatar = ivMineAvatar;
    this.llMapNoContainer = llMapNoContainer;
    this.tvCooperationCompany = tvCooperationCompany;
    this.tvFriendPhone = tvFriendPhone;
    this.tvLastLocation = tvLastLocation;
    this.tvMapNo = tvMapNo;
  }

  @NonNull
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_friend_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag to inflateInternal without change, together with this
    // layout's resource id.
    return ViewDataBinding.<ActivityFriendLocationBinding>inflateInternal(inflater, R.layout.activity_friend_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_friend_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so layout parameters from a parent are
    // not applied and the caller must attach the root view.
    return ViewDataBinding.<ActivityFriendLocationBinding>inflateInternal(inflater, R.layout.activity_friend_location, null, false, component);
  }

  public static ActivityFriendLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFriendLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an activity_friend_location layout. The
    // ViewDataBinding result is cast to this class, because the layout id makes the library build
    // a binding of this kind.
    return (ActivityFriendLocationBinding)bind(component, view, R.layout.activity_friend_location);
  }
}
