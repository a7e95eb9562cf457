/*
 * Provides typed access to the refund container layout. It has eight public final view references,
 * set once through the protected constructor, and one bindable variable, mCb, that holds a
 * callback. The static inflate and bind methods pass the fragment_refund_container layout id to
 * ViewDataBinding, which returns the concrete binding object. Overloads without a component
 * argument use DataBindingUtil's default component. setCb is abstract, so the concrete binding
 * decides how a new callback marks state and triggers a rebind, while getCb only returns the
 * field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.orders.RefundContainerFragment;

public abstract class FragmentRefundContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only through setCb. When it is null, the concrete binding ignores the click that would use
   * it.
   */
  @Bindable
  protected RefundContainerFragment.Callback mCb;

  /**
   * Receives views that have already been looked up from the inflated tree. _localFieldCount is
   * the number of observable fields the subclass watches, and the concrete binding passes 0.
   */
  protected FragmentRefundContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View line, ConstraintLayout navigation,
      TabLayout tabLayout, TextView textView54, TextView tvTitle, View view5, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line = line;
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.textView54 = textView54;
    this.tvTitle = tvTitle;
    this.view5 = view5;
    this.viewPager = viewPager;
  }

  public abstract void setCb(@Nullable RefundContainerFragment.Callback cb);

  @Nullable
  public RefundContainerFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_refund_container and returns its binding typed as this class.
    return ViewDataBinding.<FragmentRefundContainerBinding>inflateInternal(inflater, R.layout.fragment_refund_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentRefundContainerBinding>inflateInternal(inflater, R.layout.fragment_refund_container, null, false, component);
  }

  public static FragmentRefundContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_refund_container instead of creating a
    // new one.
    return (FragmentRefundContainerBinding)bind(component, view, R.layout.fragment_refund_container);
  }
}
