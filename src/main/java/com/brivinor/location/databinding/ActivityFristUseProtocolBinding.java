/*
 * Gives typed access to six views of the activity_frist_use_protocol layout: a RelativeLayout, a
 * Toolbar, a WebView and three TextViews. It also provides static methods that inflate the layout
 * or bind a view that already exists. Each inflate path ends in ViewDataBinding.inflateInternal
 * and each bind path ends in the base bind, always with R.layout.activity_frist_use_protocol. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() first.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class ActivityFristUseProtocolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final WebView webview;

  /**
   * Gives ViewDataBinding the component, root and local field count, then keeps each view in a
   * final field. title, tvAgree and tvTitleRight are all TextViews, so the argument order is the
   * only thing that ties each of them to the right field.
   */
  protected ActivityFristUseProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout background, TextView title, Toolbar toolbar,
      TextView tvAgree, TextView tvTitleRight, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvTitleRight = tvTitleRight;
    this.webview = webview;
  }

  @NonNull
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_frist_use_protocol, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag follow LayoutInflater behaviour: with attachToRoot true the
    // new view is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityFristUseProtocolBinding>inflateInternal(inflater, R.layout.activity_frist_use_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_frist_use_protocol, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFristUseProtocolBinding>inflateInternal(inflater, R.layout.activity_frist_use_protocol, null, false, component);
  }

  public static ActivityFristUseProtocolBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFristUseProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an activity_frist_use_protocol layout and casts the base result to
    // this type.
    return (ActivityFristUseProtocolBinding)bind(component, view, R.layout.activity_frist_use_protocol);
  }
}
