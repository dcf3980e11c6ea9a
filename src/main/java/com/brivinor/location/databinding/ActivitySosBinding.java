package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

/**
 * Binding for R.layout.activity_sos, exposing the call and cancel text views.
 */
public abstract class ActivitySosBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall, TextView tvCancel) {
    // Base state is set up first, then the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so globally configured adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a null root, the view's layout params stay unresolved.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, null, false, component);
  }

  public static ActivitySosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from R.layout.activity_sos.
    return (ActivitySosBinding)bind(component, view, R.layout.activity_sos);
  }
}
