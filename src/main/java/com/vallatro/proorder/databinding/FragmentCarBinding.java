/*
 * Abstract data binding for the fragment_car layout. It holds final references to the layout's
 * views that have ids, a bindable BaseInfoViewModel and CarFragment.Callback, and static inflate
 * and bind factories keyed to R.layout.fragment_car. FragmentCarBindingImpl extends it: its
 * private constructor casts the slots produced by mapBindings and passes them to this constructor
 * by position. It also implements setVm and setCb, which mark state dirty and request a rebind.
 * The getters return the stored fields directly, so they reflect the latest value even before that
 * rebind runs.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView;
import com.vallatro.proorder.ui.home.CarFragment;
import com.vallatro.proorder.vms.BaseInfoViewModel;

public abstract class FragmentCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  /**
   * Unlike the other text views this one is a QMUIAlphaTextView. FragmentCarBindingImpl binds the
   * selected-count text to it, enables it only when that count is non-zero, and routes its clicks
   * to the confirm-order callback.
   */
  @NonNull
  public final QMUIAlphaTextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final ConstraintLayout topNav;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View view15;

  @Bindable
  protected BaseInfoViewModel mVm;

  @Bindable
  protected CarFragment.Callback mCb;

  /**
   * Keep the parameter order in step with the casts in FragmentCarBindingImpl's private
   * constructor, which takes each argument by position from the mapped bindings array. The
   * _localFieldCount passed there is 2, one for each observed LiveData.
   */
  protected FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, LinearLayout container, ImageView imageView4,
      ImageView imageView5, ImageView ivBack, ImageView ivTotal, RecyclerView rvCar,
      TextView textView12, TextView textView127, TextView textView13, TextView textView14,
      TextView textView23, TextView textView27, QMUIAlphaTextView textView28, TextView textView29,
      ConstraintLayout topNav, ConstraintLayout totalContainer, TextView tvNotice, View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.container = container;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivTotal = ivTotal;
    this.rvCar = rvCar;
    this.textView12 = textView12;
    this.textView127 = textView127;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.topNav = topNav;
    this.totalContainer = totalContainer;
    this.tvNotice = tvNotice;
    this.view15 = view15;
  }

  public abstract void setVm(@Nullable BaseInfoViewModel vm);

  @Nullable
  public BaseInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable CarFragment.Callback cb);

  @Nullable
  public CarFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so attaching follows the usual LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.fragment_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.fragment_car, null, false, component);
  }

  public static FragmentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_car layout, since the lookup is keyed to
    // that layout id.
    return (FragmentCarBinding)bind(component, view, R.layout.fragment_car);
  }
}
