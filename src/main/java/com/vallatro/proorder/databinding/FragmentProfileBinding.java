/*
 * Declares the typed handle for the profile screen: a final field for each of the layout's views
 * and a single bindable variable, the fragment's Callback, with no view model. The inflate
 * overloads create the view tree and the binding together, while bind wraps a tree that already
 * exists. Both resolve through ViewDataBinding to a concrete subclass, which implements setCb and
 * executes the bindings. The constructor only stores views that have already been looked up.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.home.ProfileFragment;

/**
 * Abstract, so it is never built directly; inflate or bind return the subclass.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge1;

  @NonNull
  public final TextView badge2;

  @NonNull
  public final TextView badge3;

  @NonNull
  public final View cardBg;

  /**
   * fun1 to fun4 and order1 to order4 are typed as LinearLayout, so code that treats them as
   * TextView or ImageView needs a cast that will fail.
   */
  @NonNull
  public final LinearLayout fun1;

  @NonNull
  public final LinearLayout fun2;

  @NonNull
  public final LinearLayout fun3;

  @NonNull
  public final LinearLayout fun4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout order1;

  @NonNull
  public final LinearLayout order2;

  @NonNull
  public final LinearLayout order3;

  @NonNull
  public final LinearLayout order4;

  @NonNull
  public final ConstraintLayout orderCard;

  @NonNull
  public final TextView phone;

  /**
   * Typed as NestedScrollView, so callers can read or set its scroll position without a cast.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView topNav;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ConstraintLayout vipCard;

  /**
   * This is the only variable; unlike the order status, recommend and refund bindings, there is no
   * vm field to set.
   */
  @Bindable
  protected ProfileFragment.Callback mCb;

  /**
   * Parameters follow the field order, which is alphabetical by name: badge1 to badge3 come first
   * and vipCard comes last. Every view must be passed, because the fields are final and assigned
   * only here.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge1, TextView badge2, TextView badge3, View cardBg, LinearLayout fun1,
      LinearLayout fun2, LinearLayout fun3, LinearLayout fun4, ImageView imageView6,
      LinearLayout order1, LinearLayout order2, LinearLayout order3, LinearLayout order4,
      ConstraintLayout orderCard, TextView phone, NestedScrollView sv, TextView textView16,
      TextView topNav, TextView tvMyOrder, ImageView vip, ConstraintLayout vipCard) {
    // Runs before the assignments, so ViewDataBinding already holds the root when the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.cardBg = cardBg;
    this.fun1 = fun1;
    this.fun2 = fun2;
    this.fun3 = fun3;
    this.fun4 = fun4;
    this.imageView6 = imageView6;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
    this.orderCard = orderCard;
    this.phone = phone;
    this.sv = sv;
    this.textView16 = textView16;
    this.topNav = topNav;
    this.tvMyOrder = tvMyOrder;
    this.vip = vip;
    this.vipCard = vipCard;
  }

  /**
   * The annotation allows null, so the subclass has to cope with a callback that is missing.
   */
  public abstract void setCb(@Nullable ProfileFragment.Callback cb);

  @Nullable
  public ProfileFragment.Callback getCb() {
    // Returns only what the subclass setter has stored in mCb; reading it does not start a rebind.
    return mCb;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with DataBindingUtil's default component; root may be null
    // only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile and builds the binding from the new tree.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached, for callers that attach it
    // themselves.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view that is already inflated from fragment_profile, such as the one a fragment
    // received earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, and the cast assumes the view really came from
    // fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
