/*
 * Abstract data binding for the fragment_classification layout. It holds final references to a
 * SmartRefreshLayout, two RecyclerViews and a top bar, plus a single bindable
 * ClassificationFragment.Callback and no view model. The static factories all resolve to
 * R.layout.fragment_classification through ViewDataBinding.inflateInternal or the base bind. setCb
 * is abstract, so the instance the factories return decides how a callback reaches the views,
 * while getCb simply returns the stored field.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.home.ClassificationFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClassificationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final ConstraintLayout topNav;

  /**
   * The only bindable variable in this binding; getCb returns it as stored, null included.
   */
  @Bindable
  protected ClassificationFragment.Callback mCb;

  /**
   * Each view argument is stored as given, so callers must supply the layout's views in exactly
   * this parameter order.
   */
  protected FragmentClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvLeft,
      RecyclerView rvRight, ConstraintLayout topNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.topNav = topNav;
  }

  public abstract void setCb(@Nullable ClassificationFragment.Callback cb);

  @Nullable
  public ClassificationFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view.
    return ViewDataBinding.<FragmentClassificationBinding>inflateInternal(inflater, R.layout.fragment_classification, null, false, component);
  }

  public static FragmentClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_classification layout, since the lookup is
    // keyed to that layout id.
    return (FragmentClassificationBinding)bind(component, view, R.layout.fragment_classification);
  }
}
