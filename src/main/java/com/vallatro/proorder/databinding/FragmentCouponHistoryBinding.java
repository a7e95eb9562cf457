/*
 * Declares the views of the coupon history screen that have ids. The layout has no variables, so
 * there are no setters and nothing is observed. The inflate and bind overloads build or look up
 * the binding for R.layout.fragment_coupon_history, filling in the default component when none is
 * passed.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallatro.proorder.R;

/**
 * Views of fragment_coupon_history that have ids; the layout has no variables.
 */
public abstract class FragmentCouponHistoryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View navigation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponHistory;

  protected FragmentCouponHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation, SmartRefreshLayout refreshLayout, RecyclerView rvCouponHistory) {
    // _localFieldCount comes from the subclass; with no variables it has no LiveData to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvCouponHistory = rvCouponHistory;
  }

  @NonNull
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; the cast is
    // by type parameter.
    return ViewDataBinding.<FragmentCouponHistoryBinding>inflateInternal(inflater, R.layout.fragment_coupon_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so layout params that need one are not applied until
    // it is added to a container.
    return ViewDataBinding.<FragmentCouponHistoryBinding>inflateInternal(inflater, R.layout.fragment_coupon_history, null, false, component);
  }

  public static FragmentCouponHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_coupon_history; bind finds the binding by that
    // layout id.
    return (FragmentCouponHistoryBinding)bind(component, view, R.layout.fragment_coupon_history);
  }
}
