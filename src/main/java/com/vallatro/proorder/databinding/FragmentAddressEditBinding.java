/*
 * Abstract binding for fragment_address_edit. Every inflate and bind factory goes through
 * ViewDataBinding with that layout id, and a concrete subclass implements setVm and setCb. The
 * three views with ids are fixed at construction, while vm and cb live in @Bindable fields that
 * the getters return.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.address.AddressEditFragment;
import com.vallatro.proorder.vms.AddressEditViewModel;

/**
 * Views of fragment_address_edit that have ids, plus vm and cb. The form fields are bound both ways to vm.
 */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @Bindable
  protected AddressEditViewModel mVm;

  @Bindable
  protected AddressEditFragment.Callback mCb;

  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, RadioButton rbFemale, RadioButton rbMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
  }

  /**
   * Abstract here. getVm only returns mVm, so it reflects whatever the implementing binding has
   * stored there.
   */
  public abstract void setVm(@Nullable AddressEditViewModel vm);

  @Nullable
  public AddressEditViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm: getCb returns mCb as the implementing binding leaves it.
   */
  public abstract void setCb(@Nullable AddressEditFragment.Callback cb);

  @Nullable
  public AddressEditFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot true, root becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout attributes get no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  public static FragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the layout id and casts the result
    // to this type.
    return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
  }
}
