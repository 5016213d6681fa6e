/*
 * Declares the binding for fragment_forget_password_by_email_success. The subclass constructor
 * hands in the done button found in the inflated layout, and setVm, left abstract here, stores the
 * vm that getVm reads back. Each static inflate and bind factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and those twins call
 * ViewDataBinding with this layout's id.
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
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.emailsuccess.ForgetPasswordByEmailSuccessViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_forget_password_by_email_success. It exposes the done button and a bindable
 * vm variable whose abstract setter the concrete subclass implements.
 */
public abstract class FragmentForgetPasswordByEmailSuccessBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same button for the binding's whole
   * life.
   */
  @NonNull
  public final MaterialButton btnDone;

  @Bindable
  protected ForgetPasswordByEmailSuccessViewModel mVm;

  /**
   * The subclass passes 0 as the local field count because nothing on this screen is observed.
   */
  protected FragmentForgetPasswordByEmailSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  public abstract void setVm(@Nullable ForgetPasswordByEmailSuccessViewModel vm);

  /**
   * Null until setVm runs; the subclass's setVm only assigns mVm and schedules no rebind.
   */
  @Nullable
  public ForgetPasswordByEmailSuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgetPasswordByEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentForgetPasswordByEmailSuccessBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordByEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordByEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the root view's layout params against a
    // container.
    return ViewDataBinding.<FragmentForgetPasswordByEmailSuccessBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email_success, null, false, component);
  }

  public static FragmentForgetPasswordByEmailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByEmailSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgetPasswordByEmailSuccessBinding)bind(component, view, R.layout.fragment_forget_password_by_email_success);
  }
}
