/*
 * Holds final references to nine views of the fragment_mian_location layout and static methods
 * that inflate the layout or bind an existing view. The views include a Baidu MapView, a
 * LinearLayout, four RelativeLayouts and three TextViews. Each inflate overload without a
 * component adds DataBindingUtil.getDefaultComponent() and calls the matching overload that takes
 * one, and those call ViewDataBinding.inflateInternal with R.layout.fragment_mian_location. The
 * bind methods follow the same pattern through the base bind with that layout id. A subclass
 * supplies the views through the protected constructor.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

public abstract class FragmentMianLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlSos;

  @NonNull
  public final TextView tvCooperationCompany;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMapNo;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the nine
   * views. rlKefu, rlMine, rlSafe and rlSos are all RelativeLayouts, and the three TextViews also
   * share a type. Because of this, the compiler cannot catch a swapped argument, so the order must
   * match this parameter list.
   */
  protected FragmentMianLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, LinearLayout llMapNoContainer, RelativeLayout rlKefu, RelativeLayout rlMine,
      RelativeLayout rlSafe, RelativeLayout rlSos, TextView tvCooperationCompany,
      TextView tvLocation, TextView tvMapNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.llMapNoContainer = llMapNoContainer;
    this.rlKefu = rlKefu;
    this.rlMine = rlMine;
    this.rlSafe = rlSafe;
    this.rlSos = rlSos;
    this.tvCooperationCompany = tvCooperationCompany;
    this.tvLocation = tvLocation;
    this.tvMapNo = tvMapNo;
  }

  @NonNull
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mian_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal. As with LayoutInflater, root
    // supplies layout parameters, and the view is added to root only when the flag is true.
    return ViewDataBinding.<FragmentMianLocationBinding>inflateInternal(inflater, R.layout.fragment_mian_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mian_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent layout parameters;
    // the caller has to add it, as a fragment does when it returns its view.
    return ViewDataBinding.<FragmentMianLocationBinding>inflateInternal(inflater, R.layout.fragment_mian_location, null, false, component);
  }

  public static FragmentMianLocationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMianLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_mian_location layout. The result from the base
    // class is cast to this type.
    return (FragmentMianLocationBinding)bind(component, view, R.layout.fragment_mian_location);
  }
}
