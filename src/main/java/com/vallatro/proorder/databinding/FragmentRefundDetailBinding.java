/*
 * Provides typed access to the refund detail layout. It has twenty-one public final view
 * references, including a pull-to-refresh container, a progress list and an image container, all
 * set once through the protected constructor. Two bindable variables, mVm for the view model and
 * mCb for the click callback, each have an abstract setter and a plain getter. The concrete
 * binding implements the setters, marks what changed and updates the views from the view model's
 * LiveData. The static inflate and bind methods pass the fragment_refund_detail layout id to
 * ViewDataBinding, and the overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.container.ImgsLayout;
import com.vallatro.proorder.ui.orders.RefundDetailFragment;
import com.vallatro.proorder.vms.RefundDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider11;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final ImgsLayout pics;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view13;

  /**
   * Supplies the status color, refund detail and status image as LiveData. If it is null, the
   * concrete binding treats all three as absent, so canCancel counts as 0 and textView98 is
   * hidden.
   */
  @Bindable
  protected RefundDetailViewModel mVm;

  /**
   * Receives the clicks on textView50 and textView98. If it is null, both clicks do nothing.
   */
  @Bindable
  protected RefundDetailFragment.Callback mCb;

  /**
   * The concrete binding passes 3 as _localFieldCount, one for each LiveData it observes, followed
   * by the views in declaration order.
   */
  protected FragmentRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, View divider, View divider11, ImageView imageView27,
      ImageView imageView30, ImageView ivBack, ConstraintLayout navigation, ImgsLayout pics,
      SmartRefreshLayout refreshLayout, RecyclerView rvProgress, TextView textView50,
      TextView textView51, TextView textView52, TextView textView58, TextView textView60,
      TextView textView61, TextView textView9, TextView textView98, TextView tvStatus,
      TextView tvTitle, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.divider = divider;
    this.divider11 = divider11;
    this.imageView27 = imageView27;
    this.imageView30 = imageView30;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.pics = pics;
    this.refreshLayout = refreshLayout;
    this.rvProgress = rvProgress;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView9 = textView9;
    this.textView98 = textView98;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view13 = view13;
  }

  /**
   * The concrete binding records the new model and schedules a rebind. It starts observing the
   * model's LiveData only during the next binding pass.
   */
  public abstract void setVm(@Nullable RefundDetailViewModel vm);

  @Nullable
  public RefundDetailViewModel getVm() {
    return mVm;
  }

  /**
   * A new callback updates no view, because the click listeners read the current mCb each time a
   * click happens.
   */
  public abstract void setCb(@Nullable RefundDetailFragment.Callback cb);

  @Nullable
  public RefundDetailFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_refund_detail and returns its binding typed as this class.
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is detached and the caller
    // must add getRoot() to a parent.
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, null, false, component);
  }

  public static FragmentRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_refund_detail instead of inflating a new one.
    return (FragmentRefundDetailBinding)bind(component, view, R.layout.fragment_refund_detail);
  }
}
