/*
 * Holds typed references to seven views of R.layout.phone_login_fragment, including the login,
 * register, forget-password and login-with-phone controls and the phone and password input
 * layouts. It also holds bindable Validator and PhoneLoginViewModel slots. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, filling
 * in DataBindingUtil.getDefaultComponent() when the caller gives no component. The two setters are
 * abstract, so the subclass decides which views react to a new model or validator; the getters
 * only return the fields.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.R;
import co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class PhoneLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView btnLoginWithPhoneNumber;

  @NonNull
  public final MaterialButton btnRegisterNewAccount;

  @NonNull
  public final SmartTextInputLayout passwordTextInputLayout;

  @NonNull
  public final SmartTextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected Validator mValidator;

  /**
   * Same pattern for the view model: a subclass writes it and getVm reads it.
   */
  @Bindable
  protected PhoneLoginViewModel mVm;

  /**
   * The seven views are assigned in argument order; a subclass passes them already cast.
   */
  protected PhoneLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgetPassword, MaterialButton btnLogin, TextView btnLoginWithPhoneNumber,
      MaterialButton btnRegisterNewAccount, SmartTextInputLayout passwordTextInputLayout,
      SmartTextInputLayout phoneTextInputLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnLoginWithPhoneNumber = btnLoginWithPhoneNumber;
    this.btnRegisterNewAccount = btnRegisterNewAccount;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.textView3 = textView3;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  public abstract void setVm(@Nullable PhoneLoginViewModel vm);

  @Nullable
  public PhoneLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<PhoneLoginFragmentBinding>inflateInternal(inflater, R.layout.phone_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<PhoneLoginFragmentBinding>inflateInternal(inflater, R.layout.phone_login_fragment, null, false, component);
  }

  @NonNull
  public static PhoneLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhoneLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result is tied to phone_login_fragment by the layout id handed to the base bind.
    return (PhoneLoginFragmentBinding)bind(component, view, R.layout.phone_login_fragment);
  }
}
