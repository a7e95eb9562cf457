/*
 * Declares the typed view fields of R.layout.fragment_refund_record_list, a refresh layout and a
 * record list, and the ways to obtain the binding. Calls that omit a component go through
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate with
 * inflateInternal or wrap an existing view with bind, both keyed by the layout id. The concrete
 * subclass supplies both views to the constructor.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_refund_record_list: a refresh layout around the refund records. No
 * variables.
 */
public abstract class FragmentRefundRecordListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * The subclass passes 0 observed fields, and the two views are kept exactly as passed.
   */
  protected FragmentRefundRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new view under root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundRecordListBinding>inflateInternal(inflater, R.layout.fragment_refund_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached view.
    return ViewDataBinding.<FragmentRefundRecordListBinding>inflateInternal(inflater, R.layout.fragment_refund_record_list, null, false, component);
  }

  @NonNull
  public static FragmentRefundRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view.
    return (FragmentRefundRecordListBinding)bind(component, view, R.layout.fragment_refund_record_list);
  }
}
