/*
 * Declares the views of the coupon screen that have ids, plus its bindable cb callback. A subclass
 * supplies setCb and the bindings. The inflate and bind overloads all lead to inflateInternal or
 * bind with R.layout.fragment_coupon, using the default component when none is given.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.coupon.CouponFragment;

/**
 * Views of fragment_coupon that have ids, plus the cb variable.
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText appCompatEditText;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setCb and read back by getCb; it may be null until a callback is
   * supplied.
   */
  @Bindable
  protected CouponFragment.Callback mCb;

  /**
   * The subclass passes the views it mapped from the layout and its number of observed fields; the
   * views are fixed for the binding's lifetime.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText appCompatEditText, TextView couponNum, ImageView ivBack,
      ConstraintLayout navigation, SmartRefreshLayout refreshLayout, RecyclerView rvCoupon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditText = appCompatEditText;
    this.couponNum = couponNum;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the callback in mCb and schedule a rebind.
   */
  public abstract void setCb(@Nullable CouponFragment.Callback cb);

  @Nullable
  public CouponFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, set through DataBindingUtil
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_coupon under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_coupon; bind looks the binding up
    // by that layout id.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
