/*
 * Holds the views and variables of the fragment_forget_password_by_phone_number layout. The static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil. These look the layout
 * up in the data binding mapper, which returns the concrete subclass for it. That subclass passes
 * the send button and the phone input from its bound-view array and implements setVm and
 * setValidator. Overloads without a component use DataBindingUtil's default component.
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
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_forget_password_by_phone_number. It exposes the send button and the phone
 * number input, plus bindable vm and validator variables whose abstract setters the concrete
 * subclass implements.
 */
public abstract class FragmentForgetPasswordByPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendCode;

  @NonNull
  public final SmartTextInputLayout phoneTextInputLayout;

  /**
   * Protected so that the subclass's setter can store the view model; getVm only reads this field
   * back.
   */
  @Bindable
  protected ForgetPasswordByPhoneNumberViewModel mVm;

  @Bindable
  protected Validator mValidator;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for rebinding, and it
   * is passed unchanged to ViewDataBinding.
   */
  protected FragmentForgetPasswordByPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSendCode,
      SmartTextInputLayout phoneTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  /**
   * Abstract: the concrete subclass stores vm and decides whether setting it requests a rebind.
   */
  public abstract void setVm(@Nullable ForgetPasswordByPhoneNumberViewModel vm);

  @Nullable
  public ForgetPasswordByPhoneNumberViewModel getVm() {
    return mVm;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  /**
   * root also supplies the layout params of the inflated root view, and with attachToRoot true the
   * view is added to it.
   */
  @NonNull
  public static FragmentForgetPasswordByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component other than the default one is deprecated; the value goes to
   * inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentForgetPasswordByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_phone_number, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as a fragment's view, using the default
   * component.
   */
  public static FragmentForgetPasswordByPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_forget_password_by_phone_number.
    return (FragmentForgetPasswordByPhoneNumberBinding)bind(component, view, R.layout.fragment_forget_password_by_phone_number);
  }
}
