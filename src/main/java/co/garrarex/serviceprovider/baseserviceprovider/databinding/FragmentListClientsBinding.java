/*
 * Declares the views and the vm variable of the clients list data-binding layout. A concrete
 * subclass supplies setVm and the binding logic. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_list_clients. Those overloads use
 * DataBindingUtil's default component unless the caller passes one. ViewDataBinding then returns
 * the binding registered for that layout, which is why results are cast or typed as this class.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentListClientsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClientAction;

  @NonNull
  public final RecyclerView clientsList;

  /**
   * Nullable because the included error view is bound only when its view was found in the layout;
   * null-check before use. The same holds for loadingCL and topBarClientsList.
   */
  @Nullable
  public final ErrorViewBinding errorCL;

  @Nullable
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final TextView noClientsTV;

  @NonNull
  public final ConstraintLayout noclientsCL;

  @NonNull
  public final ImageView noclientsIconImgV;

  @Nullable
  public final TopBarClientsListBinding topBarClientsList;

  @NonNull
  public final LinearLayout upperContainer;

  @Bindable
  protected ListClientsViewModel mVm;

  protected FragmentListClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonClientAction, RecyclerView clientsList, ErrorViewBinding errorCL,
      LoadingViewBinding loadingCL, TextView noClientsTV, ConstraintLayout noclientsCL,
      ImageView noclientsIconImgV, TopBarClientsListBinding topBarClientsList,
      LinearLayout upperContainer) {
    // _localFieldCount is the number of observable fields this binding tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClientAction = buttonClientAction;
    this.clientsList = clientsList;
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noClientsTV = noClientsTV;
    this.noclientsCL = noclientsCL;
    this.noclientsIconImgV = noclientsIconImgV;
    this.topBarClientsList = topBarClientsList;
    this.upperContainer = upperContainer;
  }

  /**
   * Implemented by the concrete binding, which stores the view model and schedules a rebind.
   */
  public abstract void setVm(@Nullable ListClientsViewModel vm);

  @Nullable
  public ListClientsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with whatever component was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, honouring attachToRoot.
    return ViewDataBinding.<FragmentListClientsBinding>inflateInternal(inflater, R.layout.fragment_list_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentListClientsBinding>inflateInternal(inflater, R.layout.fragment_list_clients, null, false, component);
  }

  public static FragmentListClientsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID, so the cast holds only if view was
    // inflated from fragment_list_clients.
    return (FragmentListClientsBinding)bind(component, view, R.layout.fragment_list_clients);
  }
}
