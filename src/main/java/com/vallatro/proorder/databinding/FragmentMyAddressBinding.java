/*
 * Exposes the address RecyclerView of fragment_my_address and a bindable callback field. The
 * subclass implements setCb and wires clicks to it. Inflating and binding go through
 * ViewDataBinding.inflateInternal or bind with the default component unless one is passed.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.address.MyAddressListFragment;

/**
 * Holds the address list of fragment_my_address and the cb variable.
 */
public abstract class FragmentMyAddressBinding extends ViewDataBinding {
  /**
   * The list view, found through its id when the subclass fills the binding slots.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @Bindable
  protected MyAddressListFragment.Callback mCb;

  protected FragmentMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
  }

  /**
   * The subclass stores the callback, marks itself dirty and announces the change.
   */
  public abstract void setCb(@Nullable MyAddressListFragment.Callback cb);

  @Nullable
  public MyAddressListFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is fixed to R.layout.fragment_my_address, and the result is cast to this
    // binding type.
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached (attachToRoot false).
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, null, false, component);
  }

  public static FragmentMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_my_address instead of creating one.
    return (FragmentMyAddressBinding)bind(component, view, R.layout.fragment_my_address);
  }
}
