/*
 * Abstract data binding for the fragment_address_pick layout. It keeps final references to the
 * layout's views that have ids, two bindable variables (an AddressPickViewModel and an
 * AddressPickFragment.Callback) and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, each keyed to
 * R.layout.fragment_address_pick, so the result is typed to this class. The setters are abstract,
 * so the instance those factories return decides how a new view model or callback reaches the
 * views. The getters only read the stored fields.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.address.AddressPickFragment;
import com.vallatro.proorder.vms.AddressPickViewModel;

public abstract class FragmentAddressPickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final LinearLayout cityListContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View navigation;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvCity;

  /**
   * getVm reads this field directly with no rebind, so callers see whatever setVm last stored
   * here, null included.
   */
  @Bindable
  protected AddressPickViewModel mVm;

  @Bindable
  protected AddressPickFragment.Callback mCb;

  protected FragmentAddressPickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cityContainer, LinearLayout cityListContainer,
      EditText etSearch, FrameLayout flContainer, ImageView ivArrow, View navigation,
      RecyclerView rvAddress, RecyclerView rvCity, LinearLayout searchContainer, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityContainer = cityContainer;
    this.cityListContainer = cityListContainer;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.navigation = navigation;
    this.rvAddress = rvAddress;
    this.rvCity = rvCity;
    this.searchContainer = searchContainer;
    this.tvCity = tvCity;
  }

  public abstract void setVm(@Nullable AddressPickViewModel vm);

  @Nullable
  public AddressPickViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable AddressPickFragment.Callback cb);

  @Nullable
  public AddressPickFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentAddressPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes DataBindingUtil's default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAddressPickBinding>inflateInternal(inflater, R.layout.fragment_address_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAddressPickBinding>inflateInternal(inflater, R.layout.fragment_address_pick, null, false, component);
  }

  public static FragmentAddressPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_address_pick layout, because the base bind
    // looks the binding up for that layout id before it is cast here.
    return (FragmentAddressPickBinding)bind(component, view, R.layout.fragment_address_pick);
  }
}
