/*
 * Gives typed access to the single WebView of the activity_use_protocol layout. The non-deprecated
 * inflate and bind overloads add the default binding component and forward to the deprecated ones,
 * which ask ViewDataBinding to inflate or bind that layout.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class ActivityUseProtocolBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Stores the WebView found by the subclass; it is assigned once and never reassigned.
   */
  protected ActivityUseProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Either way, the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<ActivityUseProtocolBinding>inflateInternal(inflater, R.layout.activity_use_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUseProtocolBinding>inflateInternal(inflater, R.layout.activity_use_protocol, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_use_protocol instead of inflating a new one.
   */
  public static ActivityUseProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUseProtocolBinding)bind(component, view, R.layout.activity_use_protocol);
  }
}
