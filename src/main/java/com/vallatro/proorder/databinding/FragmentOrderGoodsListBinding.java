/*
 * Exposes the divider and the goods RecyclerView of fragment_order_goods_list. Each inflate or
 * bind overload ends in ViewDataBinding with this layout and the default component unless one is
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

import com.vallatro.proorder.R;

/**
 * Views of fragment_order_goods_list that have ids; the layout has no variables.
 */
public abstract class FragmentOrderGoodsListBinding extends ViewDataBinding {
  /**
   * Held as a plain View; the binding gives it no behavior.
   */
  @NonNull
  public final View divider7;

  /**
   * The goods list; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * The subclass passes the observed-field count and the two views in this order.
   */
  protected FragmentOrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider7, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider7 = divider7;
    this.rvGoods = rvGoods;
  }

  @NonNull
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is fixed to R.layout.fragment_order_goods_list, and the result is cast
    // to this binding type.
    return ViewDataBinding.<FragmentOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_order_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached (attachToRoot false).
    return ViewDataBinding.<FragmentOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_order_goods_list, null, false, component);
  }

  public static FragmentOrderGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_order_goods_list instead of creating one.
    return (FragmentOrderGoodsListBinding)bind(component, view, R.layout.fragment_order_goods_list);
  }
}
