/*
 * Declares the public view fields and the ServicesWithOfferListViewModel slot for the
 * fragment_services_with_offer_list layout, along with static inflate and bind entry points.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those either create the tree and the binding together (inflate) or wrap a tree that
 * already exists (bind). FragmentServicesWithOfferListBindingImpl fills the two final fields
 * through the protected constructor and implements setVm by storing into mVm, which getVm returns.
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

import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public abstract class FragmentServicesWithOfferListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView servicesWithOfferRecyclerView;

  @NonNull
  public final TopBarServicesWithOffersBinding topBarServicesWithOffers;

  /**
   * Holds null until setVm is called; it is protected so the subclass can read it while binding.
   */
  @Bindable
  protected ServicesWithOfferListViewModel mVm;

  /**
   * _localFieldCount sets how many observed objects the binding can track; the subclass passes 1.
   */
  protected FragmentServicesWithOfferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView servicesWithOfferRecyclerView,
      TopBarServicesWithOffersBinding topBarServicesWithOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesWithOfferRecyclerView = servicesWithOfferRecyclerView;
    this.topBarServicesWithOffers = topBarServicesWithOffers;
  }

  public abstract void setVm(@Nullable ServicesWithOfferListViewModel vm);

  @Nullable
  public ServicesWithOfferListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentServicesWithOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesWithOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the caller must add the
    // returned root view.
    return inflateInternal(inflater, R.layout.fragment_services_with_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesWithOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesWithOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return inflateInternal(inflater, R.layout.fragment_services_with_offer_list, null, false, component);
  }

  public static FragmentServicesWithOfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesWithOfferListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // fragment_services_with_offer_list.
    return (FragmentServicesWithOfferListBinding)bind(component, view, R.layout.fragment_services_with_offer_list);
  }
}
