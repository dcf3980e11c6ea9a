/*
 * Holds typed references to six views of the activity_friend layout and the static methods that
 * create or attach such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_friend, and each bind overload ends in the base bind with the same layout
 * id. The shorter overloads only add DataBindingUtil.getDefaultComponent() and then call a longer
 * one. The class is abstract, so the object returned is a concrete subclass that the data binding
 * library chooses for this layout.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.R;

public abstract class ActivityFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icAdd;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvFriendRemark;

  /**
   * Passes the component, root and local field count to ViewDataBinding and then stores each view.
   * Callers must keep this parameter order: title, tvFriendPhone and tvFriendRemark are all
   * TextViews, so swapping two of them still compiles but points the fields at the wrong views.
   */
  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icAdd, RecyclerView recyclerview, TextView title, Toolbar toolbar,
      TextView tvFriendPhone, TextView tvFriendRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdd = icAdd;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFriendPhone = tvFriendPhone;
    this.tvFriendRemark = tvFriendRemark;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and calls the four-argument form, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_friend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot decides
    // whether the inflated view is added to it.
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_friend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the binding's root view belongs to no
    // ViewGroup until the caller adds it.
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  public static ActivityFriendBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the base method returns a
    // ViewDataBinding, which this line casts down to this type.
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}
