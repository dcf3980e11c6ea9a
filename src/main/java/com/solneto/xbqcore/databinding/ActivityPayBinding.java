/*
 * Typed binding for the pay layout, exposing nine views: the contact phone field, the Alipay and
 * WeChat Pay frames with their checkbox images and button views, the RecyclerView, and the pay
 * text view. As with the about-us binding, every inflate overload ends in inflateInternal with
 * R.layout.activity_pay, and bind goes through the mapper, which requires the root tag
 * layout/activity_pay_0.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.xbqcore.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final ImageView ivAlipayCheckbox;

  @NonNull
  public final ImageView ivWxPayCheckbox;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View vbtnAliPay;

  @NonNull
  public final View vbtnWxPay;

  /**
   * Parameters follow this declared order, not the bindings array order; ActivityPayBindingImpl
   * picks each view by index, so reordering these parameters means changing its casts too.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContactPhone, FrameLayout flAlipay, FrameLayout flWxPay,
      ImageView ivAlipayCheckbox, ImageView ivWxPayCheckbox, RecyclerView recyclerview,
      TextView tvPay, View vbtnAliPay, View vbtnWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactPhone = etContactPhone;
    this.flAlipay = flAlipay;
    this.flWxPay = flWxPay;
    this.ivAlipayCheckbox = ivAlipayCheckbox;
    this.ivWxPayCheckbox = ivWxPayCheckbox;
    this.recyclerview = recyclerview;
    this.tvPay = tvPay;
    this.vbtnAliPay = vbtnAliPay;
    this.vbtnWxPay = vbtnWxPay;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload and this one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is inflated without a parent and attachToRoot has no effect.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed at no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ActivityPayBindingImpl for this layout id; any root
    // tag other than layout/activity_pay_0 throws inside the mapper.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
