/*
 * Declares the typed handle for R.layout.item_order_goods_header, a list header whose views are
 * all reached through binding tags. It therefore exposes no view fields, only the vm variable.
 * setVm is left to ItemOrderGoodsHeaderBindingImpl; the static methods inflate the layout or wrap
 * an inflated root.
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

import com.vallatro.proorder.R;
import com.vallatro.proorder.vms.OrderGoodsListViewModel;

/**
 * Binding for R.layout.item_order_goods_header. Its only text shows vm.totalCount.
 */
public abstract class ItemOrderGoodsHeaderBinding extends ViewDataBinding {
  /**
   * Read by getVm and by each binding pass; when null, the header shows the count as 0.
   */
  @Bindable
  protected OrderGoodsListViewModel mVm;

  /**
   * _localFieldCount is the number of observed LiveData slots; the subclass passes 1.
   */
  protected ItemOrderGoodsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable OrderGoodsListViewModel vm);

  @Nullable
  public OrderGoodsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsHeaderBinding>inflateInternal(inflater, R.layout.item_order_goods_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the header root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemOrderGoodsHeaderBinding>inflateInternal(inflater, R.layout.item_order_goods_header, null, false, component);
  }

  @NonNull
  public static ItemOrderGoodsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_order_goods_header layout.
    return (ItemOrderGoodsHeaderBinding)bind(component, view, R.layout.item_order_goods_header);
  }
}
