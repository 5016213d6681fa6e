/*
 * Declares the offers-list fragment binding: public handles to its views and included layouts, a
 * bindable ListOffersViewModel slot, and static factories for R.layout.fragment_list_offers. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() supplied when no component is
 * passed. A concrete subclass locates the views and calls the protected constructor with them.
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
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentListOffersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOfferAction;

  /**
   * errorCL, loadingCL and topBarListOffer are bindings of included layouts, so their inner views
   * are reached through those objects.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noOfferCL;

  @NonNull
  public final ImageView noOfferIconImgV;

  @NonNull
  public final TextView noOfferTV;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final TopBarOfferListBinding topBarListOffer;

  @NonNull
  public final LinearLayout upperContainer;

  @Bindable
  protected ListOffersViewModel mVm;

  /**
   * Forwards _localFieldCount so the base class sizes its tracking of observable fields, then
   * stores each view; a subclass must follow this parameter order.
   */
  protected FragmentListOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOfferAction, ErrorViewBinding errorCL, LoadingViewBinding loadingCL,
      ConstraintLayout noOfferCL, ImageView noOfferIconImgV, TextView noOfferTV,
      RecyclerView offersList, TopBarOfferListBinding topBarListOffer,
      LinearLayout upperContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOfferAction = buttonOfferAction;
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noOfferCL = noOfferCL;
    this.noOfferIconImgV = noOfferIconImgV;
    this.noOfferTV = noOfferTV;
    this.offersList = offersList;
    this.topBarListOffer = topBarListOffer;
    this.upperContainer = upperContainer;
  }

  /**
   * Left to the subclass, which decides whether setting the view model marks anything for
   * rebinding.
   */
  public abstract void setVm(@Nullable ListOffersViewModel vm);

  @Nullable
  public ListOffersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListOffersBinding>inflateInternal(inflater, R.layout.fragment_list_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentListOffersBinding>inflateInternal(inflater, R.layout.fragment_list_offers, null, false, component);
  }

  public static FragmentListOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build; the cast narrows it to this
    // class.
    return (FragmentListOffersBinding)bind(component, view, R.layout.fragment_list_offers);
  }
}
