/*
 * Exposes four views of fragment_order_container: two plain views, a TabLayout and a ViewPager.
 * Inflate and bind overloads delegate to ViewDataBinding with R.layout.fragment_order_container
 * and the default component unless one is passed.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallatro.proorder.R;

/**
 * Views of fragment_order_container that have ids; the layout has no variables.
 */
public abstract class FragmentOrderContainerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View applyForAfterSales;

  @NonNull
  public final View line;

  /**
   * The tab strip, held next to viewPager so the two can be linked by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies the observed-field count and the four views in this parameter order.
   */
  protected FragmentOrderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View applyForAfterSales, View line, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForAfterSales = applyForAfterSales;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is fixed to R.layout.fragment_order_container, and the result is cast to
    // this binding type.
    return ViewDataBinding.<FragmentOrderContainerBinding>inflateInternal(inflater, R.layout.fragment_order_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached (attachToRoot false).
    return ViewDataBinding.<FragmentOrderContainerBinding>inflateInternal(inflater, R.layout.fragment_order_container, null, false, component);
  }

  public static FragmentOrderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_order_container instead of creating one.
    return (FragmentOrderContainerBinding)bind(component, view, R.layout.fragment_order_container);
  }
}
