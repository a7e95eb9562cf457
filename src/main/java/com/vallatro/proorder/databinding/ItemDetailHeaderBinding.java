/*
 * Binds the item_detail_header layout by holding final references to its views, a bindable
 * DetailViewModel slot, and static factories that either inflate the layout or attach to one
 * already inflated. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.item_detail_header, and bind takes the same route
 * for an existing view. ItemDetailHeaderBindingImpl fills the view fields through the protected
 * constructor and implements setVm.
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

import com.vallatro.proorder.R;
import com.vallatro.proorder.vms.DetailViewModel;

public abstract class ItemDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until setVm is called.
   */
  @Bindable
  protected DetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 1; each view argument is stored unchanged in the field of the same name.
   */
  protected ItemDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line1, View line2, View line3, TextView name, TextView textView24,
      TextView textView25, TextView textView26, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView tvDes, View view,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.name = name;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.tvDes = tvDes;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The subclass stores the model in mVm, marks it dirty and requests a rebind, so the views
   * change on a later executeBindings pass, not during this call.
   */
  public abstract void setVm(@Nullable DetailViewModel vm);

  @Nullable
  public DetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, null, false, component);
  }

  public static ItemDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_detail_header layout; the base bind result is
    // cast to this type.
    return (ItemDetailHeaderBinding)bind(component, view, R.layout.item_detail_header);
  }
}
