/*
 * Declares the typed view holder for the fragment_home layout. It holds one final reference per
 * view with an id, plus two bindable variables, a BaseInfoViewModel and a HomeFragment.Callback,
 * which a concrete subclass turns into view updates. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, using DataBindingUtil's
 * default component when none is given. The constructor receives views that have already been
 * located and only stores them, registering the included homeNewTop binding as a child of this
 * one. Callers set vm and cb after creation, and the getters return whatever was last set, which
 * may be null.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.MyBannerRecyclerView;
import com.vallatro.proorder.custom.MyScrollView;
import com.vallatro.proorder.custom.banner.CirclePagerIndicator;
import com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout;
import com.vallatro.proorder.ui.home.HomeFragment;
import com.vallatro.proorder.vms.BaseInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MyBannerRecyclerView banner;

  @NonNull
  public final View categoryContainer;

  @NonNull
  public final MyScrollView container;

  @NonNull
  public final QMUIConstraintLayout containerClassify;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of an included layout rather than a single view; it has its own variables and pending
   * state, which the subclass forwards and executes alongside its own.
   */
  @NonNull
  public final ItemHomeNewTopBinding homeNewTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final CirclePagerIndicator indicator;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout qualityMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final MyBannerRecyclerView rvNew;

  @NonNull
  public final MyBannerRecyclerView rvQuality;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout topNav;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View view14;

  /**
   * Backing field for the vm variable, written by the subclass's setVm and read both by getVm and
   * by the binding pass.
   */
  @Bindable
  protected BaseInfoViewModel mVm;

  @Bindable
  protected HomeFragment.Callback mCb;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track; the
   * views arrive already cast and are stored without further checks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBannerRecyclerView banner, View categoryContainer, MyScrollView container,
      QMUIConstraintLayout containerClassify, Guideline guideline, ItemHomeNewTopBinding homeNewTop,
      ImageView imageView, ImageView imageView2, ImageView imageView33,
      CirclePagerIndicator indicator, ImageView ivShop, LinearLayout ll,
      LinearLayout qualityMore, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      RecyclerView rvClassify, MyBannerRecyclerView rvNew, MyBannerRecyclerView rvQuality,
      TextView textView10, TextView textView5, ConstraintLayout topNav, TextView tvShopName,
      View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.categoryContainer = categoryContainer;
    this.container = container;
    this.containerClassify = containerClassify;
    this.guideline = guideline;
    this.homeNewTop = homeNewTop;
    // Registers homeNewTop as contained in this binding so that rebind requests from the included
    // layout are routed through this binding.
    setContainedBinding(this.homeNewTop);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView33 = imageView33;
    this.indicator = indicator;
    this.ivShop = ivShop;
    this.ll = ll;
    this.qualityMore = qualityMore;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.rvClassify = rvClassify;
    this.rvNew = rvNew;
    this.rvQuality = rvQuality;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.topNav = topNav;
    this.tvShopName = tvShopName;
    this.view14 = view14;
  }

  /**
   * Implementations store the model and schedule a rebind; the getter below only reads the field
   * and does not trigger any work.
   */
  public abstract void setVm(@Nullable BaseInfoViewModel vm);

  @Nullable
  public BaseInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable HomeFragment.Callback cb);

  @Nullable
  public HomeFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Default-component overload; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding attached to its root
    // view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the root detached, so no parent layout params
    // are applied to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the view is expected to come from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
