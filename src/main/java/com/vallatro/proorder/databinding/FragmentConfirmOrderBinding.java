/*
 * Declares the view handles and bindable variables for the fragment_confirm_order layout, plus
 * static factories that inflate that layout or attach to an existing view of it. Each factory that
 * takes no component passes DataBindingUtil.getDefaultComponent() to its overload, and that
 * overload casts whatever ViewDataBinding.inflateInternal or ViewDataBinding.bind returns to this
 * type. The constructor receives every view and stores it in a final field, so a binding keeps the
 * same views for its whole life. The view model and callback live in protected fields that a
 * concrete subclass writes through its setVm and setCb overrides; the getters here only read them
 * back.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.container.ImgsLayout;
import com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView;
import com.vallatro.proorder.ui.orders.ConfirmOrderFragment;
import com.vallatro.proorder.vms.ConfirmOrderViewModel;

/**
 * Abstract so that a concrete subclass supplies setVm and setCb, which must store the value in mVm
 * or mCb and schedule a rebind.
 */
public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressSelect;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final FrameLayout flWx;

  @NonNull
  public final FrameLayout flZfb;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImgsLayout imgsContainer;

  @NonNull
  public final ImageView iv23;

  @NonNull
  public final View navigation;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView recNum;

  @NonNull
  public final ImageView selWx;

  @NonNull
  public final ImageView selZfb;

  @NonNull
  public final TextView singleCount;

  @NonNull
  public final TextView singleName;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final QMUIAlphaTextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView totalAddress;

  @NonNull
  public final TextView tv117;

  @NonNull
  public final TextView tv118;

  @NonNull
  public final View view7;

  /**
   * Holds the view model last given to setVm; null until then, and getVm returns it as it is.
   */
  @Bindable
  protected ConfirmOrderViewModel mVm;

  /**
   * Holds the callback last given to setCb; null until then, and getCb returns it as it is.
   */
  @Bindable
  protected ConfirmOrderFragment.Callback mCb;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the view arguments must come in
   * exactly this order, because the subclass passes them by position and views of the same type
   * could be swapped without any compile error.
   */
  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, TextView addressSelect, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout8, FrameLayout flWx, FrameLayout flZfb, ImageView imageView19,
      ImageView imageView22, ImageView imageView23, ImageView imageView24, ImageView imageView25,
      ImageView imageView29, ImgsLayout imgsContainer, ImageView iv23, View navigation, TextView phoneNum,
      TextView recNum, ImageView selWx, ImageView selZfb, TextView singleCount, TextView singleName,
      TextView singlePrice, TextView textView110, TextView textView111, QMUIAlphaTextView textView112,
      TextView textView113, TextView textView114, TextView textView115, TextView textView116, TextView textView117,
      TextView textView118, TextView textView119, TextView textView120, TextView textView121, TextView textView122,
      TextView textView123, TextView textView124, TextView textView128, TextView totalAddress, TextView tv117,
      TextView tv118, View view7) {
    // Must run first: Java requires the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressSelect = addressSelect;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.flWx = flWx;
    this.flZfb = flZfb;
    this.imageView19 = imageView19;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView29 = imageView29;
    this.imgsContainer = imgsContainer;
    this.iv23 = iv23;
    this.navigation = navigation;
    this.phoneNum = phoneNum;
    this.recNum = recNum;
    this.selWx = selWx;
    this.selZfb = selZfb;
    this.singleCount = singleCount;
    this.singleName = singleName;
    this.singlePrice = singlePrice;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView128 = textView128;
    this.totalAddress = totalAddress;
    this.tv117 = tv117;
    this.tv118 = tv118;
    this.view7 = view7;
  }

  /**
   * Does no work of its own; a caller reading this before setVm gets null.
   */
  @Nullable
  public ConfirmOrderViewModel getVm() {
    return mVm;
  }

  @Nullable
  public ConfirmOrderFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Implementations decide how a new view model reaches the views; this class never calls it
   * itself.
   */
  public abstract void setVm(@Nullable ConfirmOrderViewModel vm);

  public abstract void setCb(@Nullable ConfirmOrderFragment.Callback cb);

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast holds only while R.layout.fragment_confirm_order maps to a binding of this type; a
    // different layout type here would throw ClassCastException at runtime.
    return (FragmentConfirmOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_order,
        parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until someone adds it.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path as the four-argument overload with parent null and attachToParent false.
    return (FragmentConfirmOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_order,
        null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_confirm_order layout, otherwise the cast in
   * the overload below fails.
   */
  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentConfirmOrderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_confirm_order);
  }
}
