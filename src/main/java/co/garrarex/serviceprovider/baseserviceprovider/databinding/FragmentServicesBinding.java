/*
 * Declares the public view fields and the ServicesViewModel slot for the fragment_services layout,
 * plus static entry points that build a binding for it. inflate creates the view tree and the
 * binding together, while bind wraps a tree that already exists. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * FragmentServicesBindingImpl fills the three final view fields through the protected constructor
 * and implements setVm by storing into mVm, which getVm then returns.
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
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonServiceAction;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final TopBarServicesBinding topBarServices;

  /**
   * Holds null until setVm runs; it is protected so the subclass can read it during its binding
   * pass.
   */
  @Bindable
  protected ServicesViewModel mVm;

  /**
   * _localFieldCount is how many observed objects the binding can track; the subclass passes 3,
   * one for each id handled in its onFieldChange.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonServiceAction, RecyclerView servicesRecyclerView,
      TopBarServicesBinding topBarServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServiceAction = buttonServiceAction;
    this.servicesRecyclerView = servicesRecyclerView;
    this.topBarServices = topBarServices;
  }

  public abstract void setVm(@Nullable ServicesViewModel vm);

  @Nullable
  public ServicesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from fragment_services.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
