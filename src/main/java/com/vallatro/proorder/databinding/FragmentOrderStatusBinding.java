/*
 * Declares the typed handle for the order status screen: a final field for each of the layout's
 * views, plus the view model and callback variables that the layout reads. Callers get an instance
 * through inflate or bind, which go through ViewDataBinding and return a concrete subclass. The
 * constructor receives the views that were looked up, in a fixed order, and stores them once.
 * Writing vm or cb goes through the abstract setters, which a subclass implements, and the getters
 * only read mVm and mCb back.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.container.ImgsLayout;
import com.vallatro.proorder.ui.orders.OrderStatusFragment;
import com.vallatro.proorder.vms.OrderStatusViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract: the view fields are fixed here, while handling variables and executing
 * bindings belong to a subclass.
 */
public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView32;

  /**
   * Typed as the app's ImgsLayout, so callers can use that container's own methods without a cast.
   */
  @NonNull
  public final ImgsLayout imgsContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSingleGoods;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final TextView pay;

  /**
   * Held as a SmartRefreshLayout, so its refresh API can be reached directly from the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final View view4;

  @Bindable
  protected OrderStatusViewModel mVm;

  /**
   * Follows the same pattern as mVm, for the fragment's Callback type; because the field is
   * protected, only the package and subclasses can write it.
   */
  @Bindable
  protected OrderStatusFragment.Callback mCb;

  /**
   * Views arrive in the same order as the fields, sorted by name (avatar, divider1, divider2,
   * imageView32, and so on), so adding an id to the layout moves every later argument.
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field listener storage from it.
   */
  protected FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View divider1, View divider2, ImageView imageView32,
      ImgsLayout imgsContainer, ImageView ivBack, ImageView ivSingleGoods,
      ConstraintLayout navigation, TextView pay, SmartRefreshLayout refreshLayout,
      TextView textView22, TextView textView41, TextView textView45, TextView textView46,
      TextView textView53, TextView textView59, TextView textView62, TextView textView63,
      TextView textView64, TextView textView65, TextView textView66, TextView textView67,
      TextView textView68, TextView textView69, TextView textView70, TextView textView71,
      TextView textView72, TextView textView79, TextView textView80, TextView textView81,
      TextView textView82, TextView textView83, TextView textView84, TextView textView85,
      TextView textView86, TextView textView87, TextView textView88, TextView textView89,
      TextView textView90, TextView textView91, TextView timeCancel, TextView tvOrderNo, View view4) {
    // Java requires this call first; it hands ViewDataBinding the root and field count before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView32 = imageView32;
    this.imgsContainer = imgsContainer;
    this.ivBack = ivBack;
    this.ivSingleGoods = ivSingleGoods;
    this.navigation = navigation;
    this.pay = pay;
    this.refreshLayout = refreshLayout;
    this.textView22 = textView22;
    this.textView41 = textView41;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView53 = textView53;
    this.textView59 = textView59;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.timeCancel = timeCancel;
    this.tvOrderNo = tvOrderNo;
    this.view4 = view4;
  }

  public abstract void setVm(@Nullable OrderStatusViewModel vm);

  /**
   * Returns the field as it is, with no rebind; the result is null until a value has been stored.
   */
  @Nullable
  public OrderStatusViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable OrderStatusFragment.Callback cb);

  @Nullable
  public OrderStatusFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one has been set for the
   * app. When attachToRoot is false, root only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_order_status and builds the binding in one step; new callers
    // should prefer the overloads that are not deprecated.
    return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root has no parent layout params until
   * it is added to a container.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, such as a fragment's root, instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_order_status; the layout id tells
    // ViewDataBinding which binding to build.
    return (FragmentOrderStatusBinding)bind(component, view, R.layout.fragment_order_status);
  }
}
