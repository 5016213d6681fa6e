/*
 * Declares the data-binding contract for the item_offer_service row: a MaterialCheckBox and four
 * text views for a service's name, type, price and duration, plus one bindable
 * Markable<ServiceItemListView> variable. A subclass implements setData and decides how the views
 * follow the data; getData returns whatever it last stored. The static inflate and bind helpers
 * hand the layout id to ViewDataBinding, which returns the binding for that layout cast to this
 * type. Overloads without a component argument use DataBindingUtil's default component, while
 * those that take one are marked deprecated.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.base.data.model.Markable;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemOfferServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxService;

  @NonNull
  public final TextView serviceDurationTv;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceType;

  @Bindable
  protected Markable<ServiceItemListView> mData;

  /**
   * Subclasses pass the views they mapped from the layout; each is kept in a final field, so the
   * references never change after construction.
   */
  protected ItemOfferServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxService, TextView serviceDurationTv, TextView serviceName,
      TextView servicePrice, TextView serviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxService = checkboxService;
    this.serviceDurationTv = serviceDurationTv;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceType = serviceType;
  }

  /**
   * Implementations store the value in mData; the view updates they make are defined in the
   * subclass, not here.
   */
  public abstract void setData(@Nullable Markable<ServiceItemListView> data);

  @Nullable
  public Markable<ServiceItemListView> getData() {
    return mData;
  }

  @NonNull
  public static ItemOfferServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for it.
    return ViewDataBinding.<ItemOfferServiceBinding>inflateInternal(inflater, R.layout.item_offer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemOfferServiceBinding>inflateInternal(inflater, R.layout.item_offer_service, null, false, component);
  }

  public static ItemOfferServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the result, so the view must have
    // been inflated from item_offer_service.
    return (ItemOfferServiceBinding)bind(component, view, R.layout.item_offer_service);
  }
}
