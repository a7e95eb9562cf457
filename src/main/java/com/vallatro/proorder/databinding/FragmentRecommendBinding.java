/*
 * Declares the typed handle for the recommend screen: final fields for the layout's views,
 * including a search field, a cart icon with a badge, a refresh wrapper and a RecyclerView, plus
 * two bindable variables, a Callback and a RecommendViewModel. Instances come from inflate, which
 * creates the tree, or from bind, which wraps one that already exists. The abstract setters let a
 * subclass decide how storing cb or vm turns into view updates, while the getters read the fields
 * back.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.RecommendFragment;
import com.vallatro.proorder.vms.RecommendViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass with setCb, setVm and the binding logic can be instantiated.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView cart;

  /**
   * An EditText, so its text can be changed by the user, unlike the TextView fields here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as RecyclerView, so an adapter and a layout manager can be attached directly.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  @Bindable
  protected RecommendFragment.Callback mCb;

  @Bindable
  protected RecommendViewModel mVm;

  /**
   * Views arrive in the same alphabetical order as the fields, from badge to view9, and each one
   * is stored once in a final field.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ImageView cart, EditText etSearch, ImageView ivBack,
      ConstraintLayout navigation, SmartRefreshLayout refreshLayout, RecyclerView rvRecommend,
      LinearLayout searchContainer, TextView tvTitle, View view9) {
    // Java requires the parent constructor first; it records the root and field count that
    // ViewDataBinding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.cart = cart;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.searchContainer = searchContainer;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  public abstract void setCb(@Nullable RecommendFragment.Callback cb);

  @Nullable
  public RecommendFragment.Callback getCb() {
    // Returns the stored callback as it is; it is null until a value has been stored.
    return mCb;
  }

  public abstract void setVm(@Nullable RecommendViewModel vm);

  @Nullable
  public RecommendViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_recommend; when attachToRoot is true, the view is added to root
    // as well as returned.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recommend; the layout id picks the
    // binding type.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
