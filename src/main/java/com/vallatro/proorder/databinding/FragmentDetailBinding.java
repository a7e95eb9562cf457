/*
 * Declares the view handles and the bindable callback for the fragment_detail layout, and the
 * static factories that inflate that layout or attach to an existing view of it. Component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the component-taking ones, which cast
 * the ViewDataBinding result to this type. The constructor fixes all the views in final fields,
 * and a concrete subclass stores the callback through setCb.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.banner.NumberIndicator;
import com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView;
import com.vallatro.proorder.ui.DetailFragment;

/**
 * Abstract so a concrete subclass supplies setCb and connects the callback to the views.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaTextView addToCar;

  @NonNull
  public final TextView badge;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider13;

  @NonNull
  public final NumberIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Holds the callback last given to setCb; getCb returns null until then.
   */
  @Bindable
  protected DetailFragment.Callback mCb;

  /**
   * The thirteen view arguments are assigned by position; two RecyclerViews, two ConstraintLayouts
   * and several plain Views share types, so passing them in the wrong order would still compile.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaTextView addToCar, TextView badge, RecyclerView banner, ConstraintLayout constraintLayout9,
      CollapsingToolbarLayout ctl, View divider, View divider13, NumberIndicator indicator, ImageView ivBack,
      ImageView ivCar, RecyclerView rvContent, TextView title, ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCar = addToCar;
    this.badge = badge;
    this.banner = banner;
    this.constraintLayout9 = constraintLayout9;
    this.ctl = ctl;
    this.divider = divider;
    this.divider13 = divider13;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.rvContent = rvContent;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Nullable
  public DetailFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Implementations must write mCb for getCb to return the new value.
   */
  public abstract void setCb(@Nullable DetailFragment.Callback cb);

  /**
   * With attachToParent true the root is added to parent; otherwise parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast holds only while R.layout.fragment_detail maps to a binding of this type; otherwise
    // ClassCastException is thrown.
    return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without container layout
   * parameters.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, null, false,
        bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_detail layout for the cast below to hold.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_detail);
  }
}
