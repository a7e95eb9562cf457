/*
 * Declares the views and variables of the fragment_address_home_pick layout, plus the static
 * factories that build a binding for it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); the others inflate R.layout.fragment_address_home_pick
 * through inflateInternal, and bind wraps a view of that layout that is already inflated.
 * Subclasses implement setVm and setCb, which fill the mVm and mCb fields that the getters return.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.address.AddressHomePickFragment;
import com.vallatro.proorder.vms.BaseInfoViewModel;

/**
 * Views of fragment_address_home_pick that have ids, plus vm and cb.
 */
public abstract class FragmentAddressHomePickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddAddress;

  @Bindable
  protected BaseInfoViewModel mVm;

  @Bindable
  protected AddressHomePickFragment.Callback mCb;

  /**
   * _localFieldCount is how many observable fields the subclass watches; rvAddress and
   * tvAddAddress are final and fixed here for the binding's lifetime.
   */
  protected FragmentAddressHomePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddress, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
  }

  public abstract void setVm(@Nullable BaseInfoViewModel vm);

  @Nullable
  public BaseInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable AddressHomePickFragment.Callback cb);

  @Nullable
  public AddressHomePickFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressHomePickBinding>inflateInternal(inflater, R.layout.fragment_address_home_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and any layout
    // params on the layout's root element are not applied.
    return ViewDataBinding.<FragmentAddressHomePickBinding>inflateInternal(inflater, R.layout.fragment_address_home_pick, null, false, component);
  }

  public static FragmentAddressHomePickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressHomePickBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the cast then
    // narrows it to this type.
    return (FragmentAddressHomePickBinding)bind(component, view, R.layout.fragment_address_home_pick);
  }
}
