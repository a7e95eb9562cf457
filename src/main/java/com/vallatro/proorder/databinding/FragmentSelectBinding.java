/*
 * Declares the binding type for R.layout.fragment_select, which exposes no view fields, along with
 * its inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call inflateInternal or bind with
 * the layout id.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

/**
 * Binding for R.layout.fragment_select, a bare root with no views and no variables.
 */
public abstract class FragmentSelectBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on, since there are no fields to set.
   */
  protected FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, null, false, component);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectBinding)bind(component, view, R.layout.fragment_select);
  }
}
