/*
 * Declares the data-binding type for the create-offer layout. It gives typed access to its views,
 * including a nested top-bar binding, and to two bindable variables, vm and validator. Subclasses
 * must supply setVm and setValidator, which store into mVm and mValidator; the getters only read
 * those fields. The static inflate and bind methods build or attach an instance for
 * R.layout.fragment_create_offer. The overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentCreateOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOfferAction;

  @NonNull
  public final LinearLayout linearLayoutEndDate;

  @NonNull
  public final LinearLayout linearLayoutServices;

  @NonNull
  public final LinearLayout linearLayoutStartDate;

  @NonNull
  public final TextInputEditText offerNameET;

  @NonNull
  public final TextInputEditText offerPercentageTV;

  @NonNull
  public final RecyclerView recyclerViewOfferServices;

  @NonNull
  public final SmartTextInputLayout textInputLayoutOfferName;

  @NonNull
  public final SmartTextInputLayout textInputLayoutOfferPercentage;

  @NonNull
  public final TextView textViewEditOfferServices;

  @NonNull
  public final TopBarCreateOfferBinding topBarCreateOffer;

  /**
   * Written by the subclass's setVm and read back by getVm, so it is null until a view model is
   * set.
   */
  @Bindable
  protected CreateOfferViewModel mVm;

  /**
   * Written by the subclass's setValidator and read back by getValidator, so it is null until a
   * validator is set.
   */
  @Bindable
  protected ServiceProviderValidator mValidator;

  /**
   * The view arguments come from the layout's mapped bindings and are kept as final fields.
   * _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected FragmentCreateOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOfferAction, LinearLayout linearLayoutEndDate,
      LinearLayout linearLayoutServices, LinearLayout linearLayoutStartDate,
      TextInputEditText offerNameET, TextInputEditText offerPercentageTV,
      RecyclerView recyclerViewOfferServices, SmartTextInputLayout textInputLayoutOfferName,
      SmartTextInputLayout textInputLayoutOfferPercentage, TextView textViewEditOfferServices,
      TopBarCreateOfferBinding topBarCreateOffer) {
    // The superclass must be set up before any field is assigned, because it owns the root view
    // and the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOfferAction = buttonOfferAction;
    this.linearLayoutEndDate = linearLayoutEndDate;
    this.linearLayoutServices = linearLayoutServices;
    this.linearLayoutStartDate = linearLayoutStartDate;
    this.offerNameET = offerNameET;
    this.offerPercentageTV = offerPercentageTV;
    this.recyclerViewOfferServices = recyclerViewOfferServices;
    this.textInputLayoutOfferName = textInputLayoutOfferName;
    this.textInputLayoutOfferPercentage = textInputLayoutOfferPercentage;
    this.textViewEditOfferServices = textViewEditOfferServices;
    this.topBarCreateOffer = topBarCreateOffer;
  }

  /**
   * Subclasses store the value in mVm and schedule a rebind. Passing null leaves the screen with
   * no view model.
   */
  public abstract void setVm(@Nullable CreateOfferViewModel vm);

  @Nullable
  public CreateOfferViewModel getVm() {
    return mVm;
  }

  public abstract void setValidator(@Nullable ServiceProviderValidator validator);

  @Nullable
  public ServiceProviderValidator getValidator() {
    return mValidator;
  }

  @NonNull
  public static FragmentCreateOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed create-offer layout and returns the binding tied to it.
    return ViewDataBinding.<FragmentCreateOfferBinding>inflateInternal(inflater, R.layout.fragment_create_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other component overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCreateOfferBinding>inflateInternal(inflater, R.layout.fragment_create_offer, null, false, component);
  }

  public static FragmentCreateOfferBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id bind is cast, so the view must come from the create-offer
    // layout.
    return (FragmentCreateOfferBinding)bind(component, view, R.layout.fragment_create_offer);
  }
}
