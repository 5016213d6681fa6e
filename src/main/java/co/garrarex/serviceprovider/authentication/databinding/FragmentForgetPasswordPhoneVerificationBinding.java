/*
 * Declares the binding type for the phone verification layout: public references to four code
 * input fields and a text view, plus two bindable variables, the view model and a validator, whose
 * setters a subclass supplies. Each inflate and bind overload that takes no component passes the
 * default DataBindingComponent to a deprecated overload. That overload hands the layout id to the
 * data binding library, which builds the concrete binding.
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
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentForgetPasswordPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSmsOne;

  @NonNull
  public final TextInputEditText etSmsThree;

  @NonNull
  public final TextInputEditText etSmsTwo;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputEditText tvSmsFour;

  /**
   * Read directly by the subclass's text listeners, click callback and binding pass; getVm returns
   * whatever was last stored, so it is null until setVm runs.
   */
  @Bindable
  protected ForgetPasswordByPhoneVerificationViewModel mVm;

  @Bindable
  protected Validator mValidator;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the already inflated tree and are stored as given.
   */
  protected FragmentForgetPasswordPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSmsOne, TextInputEditText etSmsThree,
      TextInputEditText etSmsTwo, TextView textView4, TextInputEditText tvSmsFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsOne = etSmsOne;
    this.etSmsThree = etSmsThree;
    this.etSmsTwo = etSmsTwo;
    this.textView4 = textView4;
    this.tvSmsFour = tvSmsFour;
  }

  public abstract void setVm(@Nullable ForgetPasswordByPhoneVerificationViewModel vm);

  @Nullable
  public ForgetPasswordByPhoneVerificationViewModel getVm() {
    return mVm;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is returned
   * unattached.
   */
  @NonNull
  public static FragmentForgetPasswordPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentForgetPasswordPhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_forget_password_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree with no parent and attaches it
    // nowhere.
    return ViewDataBinding.<FragmentForgetPasswordPhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_forget_password_phone_verification, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentForgetPasswordPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordPhoneVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // fragment_forget_password_phone_verification; the layout id tells the library which binding
    // to create.
    return (FragmentForgetPasswordPhoneVerificationBinding)bind(component, view, R.layout.fragment_forget_password_phone_verification);
  }
}
