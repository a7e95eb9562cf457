/*
 * Declares the typed view holder for the fragment_login layout. It holds final references to the
 * views with ids, including two EditText inputs and a CountdownTextView, plus bindable
 * LoginViewModel and LoginFragment.Callback variables whose setters a subclass implements.
 * Instances come from the inflate and bind factories, which all resolve R.layout.fragment_login
 * through ViewDataBinding and fall back to DataBindingUtil's default component. The constructor
 * only stores the views it is handed and, unlike the home binding, registers no included binding.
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
import com.vallatro.proorder.custom.CountdownTextView;
import com.vallatro.proorder.ui.LoginFragment;
import com.vallatro.proorder.vms.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  /**
   * Custom countdown view; its countdown behaviour belongs to CountdownTextView, not to this
   * holder.
   */
  @NonNull
  public final CountdownTextView getCode;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * Filled through the subclass's setVm; getVm returns null until that has been called.
   */
  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginFragment.Callback mCb;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already cast and are stored unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, ImageView back, TextView btnLogin, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, EditText editText, EditText editText2,
      CountdownTextView getCode, TextView policy, TextView textView, TextView textView2,
      TextView textView3, TextView textView6, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.editText2 = editText2;
    this.getCode = getCode;
    this.policy = policy;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  /**
   * Implementations store the model and schedule a rebind; the getter only reads the field.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the callback and schedule a rebind.
   */
  public abstract void setCb(@Nullable LoginFragment.Callback cb);

  @Nullable
  public LoginFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding attached to the new
    // root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated and is expected to come from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
