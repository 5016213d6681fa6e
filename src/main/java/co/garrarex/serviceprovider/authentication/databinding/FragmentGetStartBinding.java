/*
 * Holds typed references to the four views of R.layout.fragment_get_start, a bindable
 * GetStartedViewModel slot, and static ways to create the binding. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take an
 * Object component. Those call ViewDataBinding.inflateInternal or bind with the layout id. setVm
 * is abstract, so a subclass stores the model and schedules the rebind, while getVm just returns
 * mVm.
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
import co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentGetStartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView createBusinessText;

  @NonNull
  public final TextView createBusinessTextTitle;

  @NonNull
  public final TextView loginText;

  @Bindable
  protected GetStartedViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass watches; each view argument is stored
   * unchanged in its final field.
   */
  protected FragmentGetStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextView createBusinessText, TextView createBusinessTextTitle,
      TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.createBusinessText = createBusinessText;
    this.createBusinessTextTitle = createBusinessTextTitle;
    this.loginText = loginText;
  }

  public abstract void setVm(@Nullable GetStartedViewModel vm);

  @Nullable
  public GetStartedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGetStartBinding>inflateInternal(inflater, R.layout.fragment_get_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached for the caller to add.
    return ViewDataBinding.<FragmentGetStartBinding>inflateInternal(inflater, R.layout.fragment_get_start, null, false, component);
  }

  @NonNull
  public static FragmentGetStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGetStartBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_get_start layout, whose id is handed to the
    // base bind.
    return (FragmentGetStartBinding)bind(component, view, R.layout.fragment_get_start);
  }
}
