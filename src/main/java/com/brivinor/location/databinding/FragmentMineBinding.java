/*
 * Gives typed, non-null access to ten views of the fragment_mine layout: one CheckBox, one
 * ImageView and eight TextViews. The non-deprecated inflate and bind overloads fill in the default
 * binding component and delegate to the deprecated ones, which call ViewDataBinding with that
 * layout id.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  @NonNull
  public final TextView zhuxiao;

  /**
   * Receives the views in field order, as located by the subclass, and assigns each once. The
   * references stay fixed for the binding's lifetime.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, CheckBox cbCheck, TextView feedback, ImageView ivClose, TextView tvLogout,
      TextView tvName, TextView tvVersion, TextView xieyi, TextView yinsi, TextView zhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.cbCheck = cbCheck;
    this.feedback = feedback;
    this.ivClose = ivClose;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
    this.zhuxiao = zhuxiao;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for its layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fragment_mine layout id and casts it, so the view
    // must come from that layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
