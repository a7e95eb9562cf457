/*
 * Declares the typed handle for R.layout.fragment_shops_search, exposing the search box, the
 * navigation row and the result list along with the cb variable. Construction fills the view
 * fields once. setCb is left to FragmentShopsSearchBindingImpl, and the static methods either
 * inflate the layout or wrap an already inflated root.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.ShopsSearchFragment;

/**
 * Binding for R.layout.fragment_shops_search. The cancel text calls cb.cancel().
 */
public abstract class FragmentShopsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final RecyclerView rvShops;

  /**
   * Read by getCb and, at click time, by the subclass; null makes the cancel click do nothing.
   */
  @Bindable
  protected ShopsSearchFragment.Callback mCb;

  /**
   * The subclass passes views already cast from the mapped array and 0 for _localFieldCount, since
   * nothing is observed.
   */
  protected FragmentShopsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout navigation, RecyclerView rvShops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.navigation = navigation;
    this.rvShops = rvShops;
  }

  public abstract void setCb(@Nullable ShopsSearchFragment.Callback cb);

  @Nullable
  public ShopsSearchFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; root and attachToRoot act as they do for
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentShopsSearchBinding>inflateInternal(inflater, R.layout.fragment_shops_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopsSearchBinding>inflateInternal(inflater, R.layout.fragment_shops_search, null, false, component);
  }

  @NonNull
  public static FragmentShopsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_shops_search layout.
    return (FragmentShopsSearchBinding)bind(component, view, R.layout.fragment_shops_search);
  }
}
