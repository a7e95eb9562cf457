/*
 * Binds the item_home_new_top layout, keeping final references to three views and a bindable
 * HomeFragment.Callback. The inflate and bind factories pass DataBindingUtil.getDefaultComponent()
 * through to ViewDataBinding.inflateInternal or bind with R.layout.item_home_new_top.
 * ItemHomeNewTopBindingImpl supplies the views through the protected constructor and implements
 * setCb.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.home.HomeFragment;

public abstract class ItemHomeNewTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView textView11;

  /**
   * Set only through setCb in the subclass; it may stay null, and the click handler then does
   * nothing.
   */
  @Bindable
  protected HomeFragment.Callback mCb;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ItemHomeNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView ivRight, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.ivRight = ivRight;
    this.textView11 = textView11;
  }

  /**
   * Stores the callback and requests a rebind; the click handler reads the new value on the next
   * click.
   */
  public abstract void setCb(@Nullable HomeFragment.Callback cb);

  @Nullable
  public HomeFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static ItemHomeNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewTopBinding>inflateInternal(inflater, R.layout.item_home_new_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ItemHomeNewTopBinding>inflateInternal(inflater, R.layout.item_home_new_top, null, false, component);
  }

  public static ItemHomeNewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_new_top layout; the result is cast to
    // this type.
    return (ItemHomeNewTopBinding)bind(component, view, R.layout.item_home_new_top);
  }
}
