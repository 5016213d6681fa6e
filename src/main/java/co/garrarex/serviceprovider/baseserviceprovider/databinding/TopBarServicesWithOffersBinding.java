/*
 * Declares the data-binding contract for the top_bar_services_with_offers layout: three view
 * references plus a bindable view-model variable named vm. Every static inflate and bind entry
 * point goes through ViewDataBinding, using either DataBindingUtil's default component or a
 * caller-supplied one. A subclass such as TopBarServicesWithOffersBindingImpl supplies setVm and
 * the rebinding logic. Until setVm is given a model, a click on the toolbar action does nothing,
 * because the subclass checks for null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class TopBarServicesWithOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewActionToolbar;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Backing field for vm: the subclass's setVm writes it, while getVm and the subclass's click
   * handler read it.
   */
  @Bindable
  protected ServicesWithOfferListViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change
   * notifications; the subclass passes 0.
   */
  protected TopBarServicesWithOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewActionToolbar,
      MaterialTextView titleTextView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewActionToolbar = imageViewActionToolbar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ServicesWithOfferListViewModel vm);

  @Nullable
  public ServicesWithOfferListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TopBarServicesWithOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarServicesWithOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding created for that layout id.
    return ViewDataBinding.<TopBarServicesWithOffersBinding>inflateInternal(inflater, R.layout.top_bar_services_with_offers, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarServicesWithOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarServicesWithOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false means layout params from a parent are not applied; the
    // caller attaches the returned root itself.
    return ViewDataBinding.<TopBarServicesWithOffersBinding>inflateInternal(inflater, R.layout.top_bar_services_with_offers, null, false, component);
  }

  @NonNull
  public static TopBarServicesWithOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarServicesWithOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the view must be the
    // root of top_bar_services_with_offers or the cast fails.
    return (TopBarServicesWithOffersBinding)bind(component, view, R.layout.top_bar_services_with_offers);
  }
}
