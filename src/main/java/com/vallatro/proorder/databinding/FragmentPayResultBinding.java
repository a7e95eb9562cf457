/*
 * Declares the views of the pay-result layout as five TextViews, filled in by a subclass
 * constructor, plus static factories. The factories either inflate that layout or attach to a view
 * already inflated from it.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

/**
 * Binding for R.layout.fragment_pay_result. The texts and the two buttons are set from the fragment
 * once the payment ends. No variables.
 */
public abstract class FragmentPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final TextView right;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   * FragmentPayResultBindingImpl passes 0.
   */
  protected FragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des1, TextView des2, TextView left, TextView payResult, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des1 = des1;
    this.des2 = des2;
    this.left = left;
    this.payResult = payResult;
    this.right = right;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the factories use DataBindingUtil's default component, so
    // callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pay_result through DataBindingUtil, and the
    // result is cast to this type.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is not attached.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, null, false, component);
  }

  @NonNull
  public static FragmentPayResultBinding bind(@NonNull View view) {
    // Works only on a root inflated from R.layout.fragment_pay_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already stored on the view if there is one, and creates
    // one otherwise.
    return (FragmentPayResultBinding)bind(component, view, R.layout.fragment_pay_result);
  }
}
