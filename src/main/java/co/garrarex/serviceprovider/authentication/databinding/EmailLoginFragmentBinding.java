/*
 * Declares the binding contract for the email login layout: public final references to its
 * buttons, text inputs and a label, plus two bindable variables, a view model and a validator.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The concrete subclass supplies the setters that store a variable and schedule a
 * rebind. The getters here read the protected fields, so a value shows up once the subclass setter
 * has stored it.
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
import co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EmailLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView btnLoginWithPhoneNumber;

  @NonNull
  public final MaterialButton btnRegisterNewAccount;

  @NonNull
  public final SmartTextInputLayout emailTextInputLayout;

  @NonNull
  public final SmartTextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Read by getVm and written only through the abstract setVm, which the implementing class pairs
   * with a rebind request.
   */
  @Bindable
  protected EmailLoginViewModel mVm;

  /**
   * Read by getValidator and written only through the abstract setValidator.
   */
  @Bindable
  protected Validator mValidator;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields this binding keeps slots for.
   * Each view argument is stored as given in the matching public field.
   */
  protected EmailLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgetPassword, MaterialButton btnLogin, TextView btnLoginWithPhoneNumber,
      MaterialButton btnRegisterNewAccount, SmartTextInputLayout emailTextInputLayout,
      SmartTextInputLayout passwordTextInputLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnLoginWithPhoneNumber = btnLoginWithPhoneNumber;
    this.btnRegisterNewAccount = btnRegisterNewAccount;
    this.emailTextInputLayout = emailTextInputLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.textView3 = textView3;
  }

  public abstract void setVm(@Nullable EmailLoginViewModel vm);

  @Nullable
  public EmailLoginViewModel getVm() {
    return mVm;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  @NonNull
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates email_login_fragment and returns the binding for that layout, typed
    // as this class.
    return ViewDataBinding.<EmailLoginFragmentBinding>inflateInternal(inflater, R.layout.email_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<EmailLoginFragmentBinding>inflateInternal(inflater, R.layout.email_login_fragment, null, false, component);
  }

  public static EmailLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from email_login_fragment.
    return (EmailLoginFragmentBinding)bind(component, view, R.layout.email_login_fragment);
  }
}
