/*
 * Declares the data-binding class for the create-client layout: four view fields, a
 * CreateClientViewModel variable and factory methods. It is abstract, so what setVm does to the
 * views comes from the subclass that ViewDataBinding's inflate and bind return. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes one. Those overloads call ViewDataBinding's shared inflate and bind logic
 * with R.layout.fragment_create_client.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateClientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClientAction;

  @NonNull
  public final SmartTextInputLayout textInputLayoutFullName;

  @NonNull
  public final SmartTextInputLayout textInputLayoutPhone;

  /**
   * A binding for the create-client top bar, stored by the constructor alongside the view fields.
   */
  @NonNull
  public final TopBarCreateClientBinding topBarCreateClient;

  @Bindable
  protected CreateClientViewModel mVm;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count to
   * size its tracking of observed fields.
   */
  protected FragmentCreateClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonClientAction, SmartTextInputLayout textInputLayoutFullName,
      SmartTextInputLayout textInputLayoutPhone, TopBarCreateClientBinding topBarCreateClient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClientAction = buttonClientAction;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.topBarCreateClient = topBarCreateClient;
  }

  public abstract void setVm(@Nullable CreateClientViewModel vm);

  @Nullable
  public CreateClientViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID ties the result to fragment_create_client. The type argument fixes the return
    // type, and a mismatched layout fails at runtime instead of at compile time.
    return ViewDataBinding.<FragmentCreateClientBinding>inflateInternal(inflater, R.layout.fragment_create_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateClientBinding>inflateInternal(inflater, R.layout.fragment_create_client, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of a fragment_create_client layout for the
   * cast in the two-argument overload to succeed.
   */
  public static FragmentCreateClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind is generic over any binding, and the
    // layout ID tells it which binding class to build.
    return (FragmentCreateClientBinding)bind(component, view, R.layout.fragment_create_client);
  }
}
