/*
 * Binding type for the fragment_mine_location layout with no view fields, so it only inflates or
 * binds that layout and exposes its root. The non-deprecated inflate and bind overloads supply the
 * default binding component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class FragmentMineLocationBinding extends ViewDataBinding {
  /**
   * Holds no views of its own; the subclass passes only the component, the root and the count of
   * observed fields.
   */
  protected FragmentMineLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, it is returned
    // unattached.
    return ViewDataBinding.<FragmentMineLocationBinding>inflateInternal(inflater, R.layout.fragment_mine_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineLocationBinding>inflateInternal(inflater, R.layout.fragment_mine_location, null, false, component);
  }

  public static FragmentMineLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_mine_location.
    return (FragmentMineLocationBinding)bind(component, view, R.layout.fragment_mine_location);
  }
}
