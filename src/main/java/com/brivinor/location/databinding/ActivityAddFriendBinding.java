/*
 * Typed binding for the add-friend layout that exposes etPhone and tvAddFriend as final view
 * references. Each inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.activity_add_friend, so the generated mapper can choose the matching implementation.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAddFriend;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvAddFriend = tvAddFriend;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so attachToRoot must be false and the inflated root view stands alone.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_add_friend layout; the id selects the implementation
    // the mapper creates.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
