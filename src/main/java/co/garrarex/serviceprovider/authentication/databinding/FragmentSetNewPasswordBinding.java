/*
 * Holds typed references to the confirm button, the password input layout and a text view of
 * R.layout.fragment_set_new_password. It also holds two bindable variables, a Validator and a
 * SetNewPasswordViewModel. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Both setters are abstract, so
 * a subclass decides which views refresh when either variable changes; the getters only return the
 * stored fields.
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
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirmPassword;

  @NonNull
  public final SmartTextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected Validator mValidator;

  /**
   * Returned by getVm, and its changes are announced through BR.vm.
   */
  @Bindable
  protected SetNewPasswordViewModel mVm;

  /**
   * The views arrive from the subclass already cast; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentSetNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirmPassword,
      SmartTextInputLayout passwordTextInputLayout, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPassword = btnConfirmPassword;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.textView4 = textView4;
  }

  /**
   * Implemented by a subclass; in FragmentSetNewPasswordBindingImpl it marks the password layout's
   * error state for rebinding.
   */
  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  /**
   * Implemented by a subclass, which re-reads the password from the new model on the next pass.
   */
  public abstract void setVm(@Nullable SetNewPasswordViewModel vm);

  @Nullable
  public SetNewPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentSetNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentSetNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_new_password, null, false, component);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind ties the given root view to fragment_set_new_password.
    return (FragmentSetNewPasswordBinding)bind(component, view, R.layout.fragment_set_new_password);
  }
}
