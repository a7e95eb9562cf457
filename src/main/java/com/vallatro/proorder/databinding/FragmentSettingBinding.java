/*
 * Declares the typed view fields of R.layout.fragment_setting: three radio buttons inside a
 * version group and four text views. It also holds the bindable cb, which is read through getCb.
 * The subclass passes the views to the constructor and implements setCb. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which inflate or
 * bind with the layout id.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.SettingFragment;

/**
 * Binding for R.layout.fragment_setting. The rows without ids call cb: update, clearCache, logout
 * and unRegister.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbProduce;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioGroup rgVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingFragment.Callback mCb;

  /**
   * Parameters follow the field order, and each view is stored exactly as passed.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDev, RadioButton rbProduce, RadioButton rbTest, RadioGroup rgVersion,
      TextView tvCache, TextView tvPolicy, TextView tvService, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDev = rbDev;
    this.rbProduce = rbProduce;
    this.rbTest = rbTest;
    this.rgVersion = rgVersion;
    this.tvCache = tvCache;
    this.tvPolicy = tvPolicy;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract, so the subclass decides how a new cb reaches the views. getCb returns whatever is
   * currently in mCb, which may be null.
   */
  public abstract void setCb(@Nullable SettingFragment.Callback cb);

  @Nullable
  public SettingFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new view under root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
