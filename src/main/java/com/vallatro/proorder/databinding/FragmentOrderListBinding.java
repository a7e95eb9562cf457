/*
 * Exposes the SmartRefreshLayout and the order RecyclerView of fragment_order_list. Inflate and
 * bind overloads delegate to ViewDataBinding with this layout and the default component when none
 * is given.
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

import com.vallatro.proorder.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_order_list: a refresh layout around the order list. No variables.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * The SmartRefreshLayout around the list; the binding attaches no refresh listener.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The order list; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * The subclass passes the observed-field count and the two views in this order.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is fixed to R.layout.fragment_order_list, and the result is cast to this
    // binding type.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached (attachToRoot false).
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_order_list instead of creating one.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
