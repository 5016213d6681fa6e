/*
 * Declares the binding contract for the forgot-password-by-email layout: the send button and the
 * email input as public final fields, plus two bindable variables, a
 * ForgetPasswordByEmailViewModel and a Validator. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass implements the
 * abstract setters to store a variable and schedule a rebind, and the getters here read the stored
 * fields.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.R;
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email.ForgetPasswordByEmailViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentForgetPasswordByEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendEmail;

  @NonNull
  public final SmartTextInputLayout emailTextInputLayout;

  /**
   * Read by getVm and written only through the subclass's setVm.
   */
  @Bindable
  protected ForgetPasswordByEmailViewModel mVm;

  /**
   * Read by getValidator and written only through the subclass's setValidator.
   */
  @Bindable
  protected Validator mValidator;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields this binding keeps slots for.
   */
  protected FragmentForgetPasswordByEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSendEmail,
      SmartTextInputLayout emailTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.emailTextInputLayout = emailTextInputLayout;
  }

  public abstract void setVm(@Nullable ForgetPasswordByEmailViewModel vm);

  @Nullable
  public ForgetPasswordByEmailViewModel getVm() {
    return mVm;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forget_password_by_email and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentForgetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentForgetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email, null, false, component);
  }

  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_forget_password_by_email.
    return (FragmentForgetPasswordByEmailBinding)bind(component, view, R.layout.fragment_forget_password_by_email);
  }
}
