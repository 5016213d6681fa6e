/*
 * Declares typed views and the vm variable for the customer rates list data-binding layout. A
 * concrete subclass supplies setVm and the expression logic. Every inflate and bind path hands
 * R.layout.fragment_list_customer_rates to ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. The result is then typed or cast as this class. Three included
 * sections, error, loading and top bar, may be null, while the rest are required views.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.rate.ListCustomerRatesViewModel;

public abstract class FragmentListCustomerRatesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataCL;

  /**
   * Nullable, as are loadingCL and topBarRatesList, so these included sections must be
   * null-checked before use.
   */
  @Nullable
  public final ErrorViewBinding errorCL;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @Nullable
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final TextView noRatesCL;

  @NonNull
  public final RecyclerView ratesList;

  @NonNull
  public final RatingBar rbRate;

  @Nullable
  public final TopBarRatesListBinding topBarRatesList;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected ListCustomerRatesViewModel mVm;

  protected FragmentListCustomerRatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dataCL, ErrorViewBinding errorCL,
      LinearLayoutCompat llInfo, LoadingViewBinding loadingCL, TextView noRatesCL,
      RecyclerView ratesList, RatingBar rbRate, TopBarRatesListBinding topBarRatesList,
      TextView tvUsername) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCL = dataCL;
    this.errorCL = errorCL;
    this.llInfo = llInfo;
    this.loadingCL = loadingCL;
    this.noRatesCL = noRatesCL;
    this.ratesList = ratesList;
    this.rbRate = rbRate;
    this.topBarRatesList = topBarRatesList;
    this.tvUsername = tvUsername;
  }

  /**
   * Implemented by the concrete binding, which stores the view model and requests a rebind.
   */
  public abstract void setVm(@Nullable ListCustomerRatesViewModel vm);

  @Nullable
  public ListCustomerRatesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListCustomerRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component was registered as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCustomerRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentListCustomerRatesBinding>inflateInternal(inflater, R.layout.fragment_list_customer_rates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCustomerRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCustomerRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach: the caller places the returned root itself.
    return ViewDataBinding.<FragmentListCustomerRatesBinding>inflateInternal(inflater, R.layout.fragment_list_customer_rates, null, false, component);
  }

  public static FragmentListCustomerRatesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCustomerRatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding registered for this layout ID, so the cast holds only for
    // views inflated from fragment_list_customer_rates.
    return (FragmentListCustomerRatesBinding)bind(component, view, R.layout.fragment_list_customer_rates);
  }
}
