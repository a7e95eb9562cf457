/*
 * Declares the view handles and the bindable callback for the fragment_coupon_select layout, along
 * with static factories that inflate that layout or attach to an existing view of it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and the component-taking
 * overloads cast the ViewDataBinding result to this type. The four views are fixed in final fields
 * by the constructor, and a subclass stores the callback through setCb.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.qmui.layout.QMUIButton;
import com.vallatro.proorder.ui.coupon.CouponSelectFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so a concrete subclass supplies setCb and wires the callback to the views.
 */
public abstract class FragmentCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnNotUse;

  @NonNull
  public final View navigation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponSelect;

  /**
   * Holds the callback last given to setCb; null until then.
   */
  @Bindable
  protected CouponSelectFragment.Callback mCb;

  /**
   * View arguments are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnNotUse, View navigation, SmartRefreshLayout refreshLayout, RecyclerView rvCouponSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotUse = btnNotUse;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvCouponSelect = rvCouponSelect;
  }

  @Nullable
  public CouponSelectFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Implementations must store the value in mCb for getCb to see it.
   */
  public abstract void setCb(@Nullable CouponSelectFragment.Callback cb);

  /**
   * With attachToParent false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.fragment_coupon_select mapping to a binding of this type; any
    // other type throws ClassCastException.
    return (FragmentCouponSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_select,
        parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCouponSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_select,
        null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_coupon_select layout for the cast in the
   * overload below to succeed.
   */
  public static FragmentCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCouponSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coupon_select);
  }
}
