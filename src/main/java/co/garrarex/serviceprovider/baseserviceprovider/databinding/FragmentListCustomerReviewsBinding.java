/*
 * Declares the reviews-list fragment binding: public handles to its views and included layouts, a
 * bindable ListCustomerReviewsViewModel slot, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_list_customer_reviews, and each bind
 * overload ends in ViewDataBinding.bind with the same layout id, so the subclass built for that
 * layout does the view lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.ListCustomerReviewsViewModel;

public abstract class FragmentListCustomerReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noReviewaCL;

  @NonNull
  public final TextView noVoucherTV;

  @NonNull
  public final ImageView noVouchersIconImgV;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TopBarReviewsListBinding topBarReviewsList;

  /**
   * Held for getVm; subclasses assign it in setVm.
   */
  @Bindable
  protected ListCustomerReviewsViewModel mVm;

  /**
   * Forwards _localFieldCount so the base class can size its observable-field tracking, then
   * stores the views the subclass found.
   */
  protected FragmentListCustomerReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorViewBinding errorCL, LoadingViewBinding loadingCL,
      ConstraintLayout noReviewaCL, TextView noVoucherTV, ImageView noVouchersIconImgV,
      RecyclerView reviewsList, TopBarReviewsListBinding topBarReviewsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noReviewaCL = noReviewaCL;
    this.noVoucherTV = noVoucherTV;
    this.noVouchersIconImgV = noVouchersIconImgV;
    this.reviewsList = reviewsList;
    this.topBarReviewsList = topBarReviewsList;
  }

  public abstract void setVm(@Nullable ListCustomerReviewsViewModel vm);

  @Nullable
  public ListCustomerReviewsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListCustomerReviewsBinding>inflateInternal(inflater, R.layout.fragment_list_customer_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListCustomerReviewsBinding>inflateInternal(inflater, R.layout.fragment_list_customer_reviews, null, false, component);
  }

  public static FragmentListCustomerReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCustomerReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the base method builds for the view; the cast
    // narrows that result to this type.
    return (FragmentListCustomerReviewsBinding)bind(component, view, R.layout.fragment_list_customer_reviews);
  }
}
