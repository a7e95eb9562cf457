/*
 * Declares the typed handle for R.layout.fragment_shops: the four views with ids, the vm and cb
 * variables, and static factories that inflate or bind the layout. The view fields are filled once
 * by the constructor. setVm and setCb are left to FragmentShopsBindingImpl, which stores the value
 * in mVm or mCb and schedules a rebind.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.ShopsFragment;
import com.vallatro.proorder.vms.BaseInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_shops. The top bar shows vm.finalAddress and calls cb on its back,
 * address and search views.
 */
public abstract class FragmentShopsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final ConstraintLayout topNav;

  @NonNull
  public final TextView tvBack;

  /**
   * Read by getVm and by each binding pass; when null, the address text is cleared.
   */
  @Bindable
  protected BaseInfoViewModel mVm;

  @Bindable
  protected ShopsFragment.Callback mCb;

  /**
   * Called from the subclass with views already cast from the mapped array; _localFieldCount is
   * the number of LiveData slots the subclass observes.
   */
  protected FragmentShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvShop, ConstraintLayout topNav,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvShop = rvShop;
    this.topNav = topNav;
    this.tvBack = tvBack;
  }

  public abstract void setVm(@Nullable BaseInfoViewModel vm);

  @Nullable
  public BaseInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable ShopsFragment.Callback cb);

  @Nullable
  public ShopsFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopsBinding>inflateInternal(inflater, R.layout.fragment_shops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentShopsBinding>inflateInternal(inflater, R.layout.fragment_shops, null, false, component);
  }

  @NonNull
  public static FragmentShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_shops layout.
    return (FragmentShopsBinding)bind(component, view, R.layout.fragment_shops);
  }
}
