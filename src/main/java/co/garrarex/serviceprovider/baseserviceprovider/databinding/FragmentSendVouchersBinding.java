/*
 * Declares the typed views and the bindable view model of the send-vouchers layout, leaving setVm
 * for a subclass to implement. The error view, the loading view and the top bar are held as nested
 * binding objects. The rest are plain views: a send button, a customer list and an empty-state
 * block. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or static
 * bind. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher.SendVoucherViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSendVouchersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSendToCustomer;

  /**
   * Nested binding for the included error view.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  /**
   * Nested binding for the included loading view.
   */
  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noCustomersCL;

  @NonNull
  public final TextView noVoucherTV;

  @NonNull
  public final ImageView noVouchersIconImgV;

  /**
   * Nested binding for the included top bar of this screen.
   */
  @NonNull
  public final TopBarSendVouchersBinding topBarSendVouchers;

  @NonNull
  public final RecyclerView vouchersCustomers;

  /**
   * The model last passed to setVm, returned by getVm; it is null until a model is set.
   */
  @Bindable
  protected SendVoucherViewModel mVm;

  /**
   * Stores the resolved views after the superclass constructor has received the component, root
   * and local field count.
   */
  protected FragmentSendVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSendToCustomer, ErrorViewBinding errorCL,
      LoadingViewBinding loadingCL, ConstraintLayout noCustomersCL, TextView noVoucherTV,
      ImageView noVouchersIconImgV, TopBarSendVouchersBinding topBarSendVouchers,
      RecyclerView vouchersCustomers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendToCustomer = buttonSendToCustomer;
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noCustomersCL = noCustomersCL;
    this.noVoucherTV = noVoucherTV;
    this.noVouchersIconImgV = noVouchersIconImgV;
    this.topBarSendVouchers = topBarSendVouchers;
    this.vouchersCustomers = vouchersCustomers;
  }

  /**
   * Implemented by a subclass, which keeps mVm in step with the value given here.
   */
  public abstract void setVm(@Nullable SendVoucherViewModel vm);

  @Nullable
  public SendVoucherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSendVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_send_vouchers into root and returns the binding
    // for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSendVouchersBinding>inflateInternal(inflater, R.layout.fragment_send_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the overload below inflates with null and false, so the view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout params and no attaching.
    return ViewDataBinding.<FragmentSendVouchersBinding>inflateInternal(inflater, R.layout.fragment_send_vouchers, null, false, component);
  }

  @NonNull
  public static FragmentSendVouchersBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id around the existing view, and the
    // result is cast to this abstract type.
    return (FragmentSendVouchersBinding)bind(component, view, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_send_vouchers);
  }
}
