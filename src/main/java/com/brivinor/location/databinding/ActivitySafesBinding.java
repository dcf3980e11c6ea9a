package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

/**
 * Binding for R.layout.activity_safes; it exposes no view fields, so only the root is reachable.
 */
public abstract class ActivitySafesBinding extends ViewDataBinding {
  protected ActivitySafesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no views to bind, the constructor only initialises the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySafesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so app-wide adapters still take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument decides layout params and, when attachToRoot is true, where the view is
    // added.
    return ViewDataBinding.<ActivitySafesBinding>inflateInternal(inflater, R.layout.activity_safes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned binding's root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySafesBinding>inflateInternal(inflater, R.layout.activity_safes, null, false, component);
  }

  public static ActivitySafesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySafesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from R.layout.activity_safes bind to this class.
    return (ActivitySafesBinding)bind(component, view, R.layout.activity_safes);
  }
}
