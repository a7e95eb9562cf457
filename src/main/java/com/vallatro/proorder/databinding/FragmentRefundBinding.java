/*
 * Declares the typed handle for the refund screen: a final field for each of the layout's views,
 * among them text fields, images, a photo container and several dividers, plus a RefundViewModel
 * and a Callback as bindable variables. inflate creates the view tree from fragment_refund and
 * builds the binding, and bind does the same for a tree that already exists. The constructor
 * stores the views in a fixed order. The abstract setters leave to a subclass how a new vm or cb
 * reaches the views, and the getters return whatever those setters stored.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.container.PhotoSelectResultContainer;
import com.vallatro.proorder.ui.orders.RefundFragment;
import com.vallatro.proorder.vms.RefundViewModel;

/**
 * Abstract, so only a subclass that implements setVm, setCb and the binding logic can be created.
 */
public abstract class FragmentRefundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * The only EditText in this binding, and so the only field typed for text the user can change.
   */
  @NonNull
  public final EditText editText3;

  /**
   * etAddress, etName and etPhone are typed as TextView rather than EditText, so EditText-only
   * methods need a cast.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ConstraintLayout moreInfoContainer;

  /**
   * Held as a plain View, unlike the ConstraintLayout navigation fields elsewhere, so only View
   * methods can be used without a cast.
   */
  @NonNull
  public final View navigation;

  /**
   * Typed as the app's PhotoSelectResultContainer, so callers can use that container's own methods
   * without a cast.
   */
  @NonNull
  public final PhotoSelectResultContainer picContainer;

  /**
   * showReason and showTime are plain Views; only View methods such as listeners and visibility
   * can be used on them without a cast.
   */
  @NonNull
  public final View showReason;

  @NonNull
  public final View showTime;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRealPay;

  @Bindable
  protected RefundViewModel mVm;

  /**
   * Same pattern as mVm, for the fragment's Callback; because the field is protected, only the
   * package and subclasses write it.
   */
  @Bindable
  protected RefundFragment.Callback mCb;

  /**
   * Parameters follow the fields' order, which sorts names as text and not by number: textView100
   * to textView107 and textView126 come before textView57, and textView99 comes after textView97.
   * Getting one position wrong would put a view in the wrong field, and for two TextViews the
   * compiler would not catch it.
   */
  protected FragmentRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, EditText editText3, TextView etAddress, TextView etName,
      TextView etPhone, ImageView imageView16, ImageView imageView17, ImageView imageView18,
      ImageView imageView20, ImageView ivGoods, ConstraintLayout moreInfoContainer, View navigation,
      PhotoSelectResultContainer picContainer, View showReason, View showTime, TextView textView100,
      TextView textView101, TextView textView102, TextView textView103, TextView textView104,
      TextView textView105, TextView textView106, TextView textView107, TextView textView126,
      TextView textView57, TextView textView73, TextView textView74, TextView textView75,
      TextView textView76, TextView textView77, TextView textView78, TextView textView92,
      TextView textView93, TextView textView94, TextView textView95, TextView textView96,
      TextView textView97, TextView textView99, TextView tvCount, TextView tvRealPay) {
    // Must come first; ViewDataBinding gets the root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.editText3 = editText3;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.ivGoods = ivGoods;
    this.moreInfoContainer = moreInfoContainer;
    this.navigation = navigation;
    this.picContainer = picContainer;
    this.showReason = showReason;
    this.showTime = showTime;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView126 = textView126;
    this.textView57 = textView57;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.tvCount = tvCount;
    this.tvRealPay = tvRealPay;
  }

  public abstract void setVm(@Nullable RefundViewModel vm);

  @Nullable
  public RefundViewModel getVm() {
    // Returns the field as it is; it is null until the subclass setter has stored a model.
    return mVm;
  }

  public abstract void setCb(@Nullable RefundFragment.Callback cb);

  @Nullable
  public RefundFragment.Callback getCb() {
    // Reads the callback back without starting a rebind.
    return mCb;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_refund; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, R.layout.fragment_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, so the caller must add it to a container.
    return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, R.layout.fragment_refund, null, false, component);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, such as a fragment's root view, instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_refund; the layout id tells
    // ViewDataBinding which binding to build.
    return (FragmentRefundBinding)bind(component, view, R.layout.fragment_refund);
  }
}
