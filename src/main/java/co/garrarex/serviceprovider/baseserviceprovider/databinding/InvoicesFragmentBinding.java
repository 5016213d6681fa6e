/*
 * Declares the data-binding holder for the invoices screen: seventeen view fields and a bindable
 * InvoicesViewModel slot. Two of the fields are nested bindings for the loading and error
 * sub-layouts. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * invoices_fragment layout, and both bind overloads go through ViewDataBinding.bind with the same
 * layout id, so the data-binding library builds the concrete subclass. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoicesViewModel;

/**
 * Abstract so that a subclass owns dirty tracking and setVm; this type fixes the field set and the
 * factory entry points.
 */
public abstract class InvoicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final TextView clearDateTextView;

  @NonNull
  public final ConstraintLayout dataCL;

  @NonNull
  public final TextView endDateTextView;

  /**
   * Holds a binding object for the included error layout rather than a raw view, so callers reach
   * that layout's children through it.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final TextView filterByDateTextView;

  @NonNull
  public final TextView filterByStatusTextView;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noDataCL;

  @NonNull
  public final TextView noInvoicesTV;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final ConstraintLayout selectDateLayout;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final CardView topBar;

  /**
   * Holds the view model last passed to setVm; getVm returns it as is, and it is null until set.
   */
  @Bindable
  protected InvoicesViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
   * remaining arguments are stored in the order the subclass passes them.
   */
  protected InvoicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBackImgV, TextView clearDateTextView, ConstraintLayout dataCL,
      TextView endDateTextView, ErrorViewBinding errorCL, TextView filterByDateTextView,
      TextView filterByStatusTextView, LoadingViewBinding loadingCL, ConstraintLayout noDataCL,
      TextView noInvoicesTV, RecyclerView rvInvoices, TextView screenTitleTV,
      ConstraintLayout selectDateLayout, TextView startDateTextView, Spinner statusSpinner,
      SwipeRefreshLayout swipeToRefreshLayout, CardView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBackImgV = arrowBackImgV;
    this.clearDateTextView = clearDateTextView;
    this.dataCL = dataCL;
    this.endDateTextView = endDateTextView;
    this.errorCL = errorCL;
    this.filterByDateTextView = filterByDateTextView;
    this.filterByStatusTextView = filterByStatusTextView;
    this.loadingCL = loadingCL;
    this.noDataCL = noDataCL;
    this.noInvoicesTV = noInvoicesTV;
    this.rvInvoices = rvInvoices;
    this.screenTitleTV = screenTitleTV;
    this.selectDateLayout = selectDateLayout;
    this.startDateTextView = startDateTextView;
    this.statusSpinner = statusSpinner;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.topBar = topBar;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setVm(@Nullable InvoicesViewModel vm);

  @Nullable
  public InvoicesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one; otherwise it behaves like the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates invoices_fragment and returns the binding for its root;
    // attachToParent is passed through here, unlike the ViewBinding classes, which attach by hand.
    return ViewDataBinding.<InvoicesFragmentBinding>inflateInternal(inflater, R.layout.invoices_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<InvoicesFragmentBinding>inflateInternal(inflater, R.layout.invoices_fragment, null, false, component);
  }

  /**
   * Binds an already inflated invoices_fragment view tree instead of inflating a new one.
   */
  public static InvoicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InvoicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast back to
    // this type.
    return (InvoicesFragmentBinding)bind(component, view, R.layout.invoices_fragment);
  }
}
