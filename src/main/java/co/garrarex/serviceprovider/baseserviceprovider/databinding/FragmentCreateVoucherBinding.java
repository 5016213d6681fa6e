/*
 * Declares the views of the create-voucher layout as public final fields and keeps the screen's
 * CreateVoucherViewModel in mVm, which a concrete subclass sets through the abstract setVm. Every
 * inflate overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. Those overloads inflate R.layout.fragment_create_voucher through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated
 * instead. The constructor only stores the views a subclass passes in and hands the local field
 * count to the base class.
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

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentCreateVoucherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonVoucherAction;

  @NonNull
  public final LinearLayout linearLayoutEndDateVoucher;

  @NonNull
  public final LinearLayout linearLayoutStartDateVoucher;

  @NonNull
  public final SmartTextInputLayout textInputLayoutVoucherCode;

  @NonNull
  public final SmartTextInputLayout textInputLayoutVoucherValue;

  @NonNull
  public final TopBarCreateVoucherBinding topBarCreateVoucher;

  @NonNull
  public final TextInputEditText voucherCodeET;

  @NonNull
  public final TextView voucherTvCurrency;

  @NonNull
  public final TextInputEditText voucherValueET;

  @Bindable
  protected CreateVoucherViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * register. The view arguments are stored unchanged.
   */
  protected FragmentCreateVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonVoucherAction, LinearLayout linearLayoutEndDateVoucher,
      LinearLayout linearLayoutStartDateVoucher, SmartTextInputLayout textInputLayoutVoucherCode,
      SmartTextInputLayout textInputLayoutVoucherValue,
      TopBarCreateVoucherBinding topBarCreateVoucher, TextInputEditText voucherCodeET,
      TextView voucherTvCurrency, TextInputEditText voucherValueET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVoucherAction = buttonVoucherAction;
    this.linearLayoutEndDateVoucher = linearLayoutEndDateVoucher;
    this.linearLayoutStartDateVoucher = linearLayoutStartDateVoucher;
    this.textInputLayoutVoucherCode = textInputLayoutVoucherCode;
    this.textInputLayoutVoucherValue = textInputLayoutVoucherValue;
    this.topBarCreateVoucher = topBarCreateVoucher;
    this.voucherCodeET = voucherCodeET;
    this.voucherTvCurrency = voucherTvCurrency;
    this.voucherValueET = voucherValueET;
  }

  /**
   * The concrete binding implements this; the base class only reads mVm back through getVm.
   */
  public abstract void setVm(@Nullable CreateVoucherViewModel vm);

  @Nullable
  public CreateVoucherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated layout is added to root or only
    // uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateVoucherBinding>inflateInternal(inflater, R.layout.fragment_create_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentCreateVoucherBinding>inflateInternal(inflater, R.layout.fragment_create_voucher, null, false, component);
  }

  public static FragmentCreateVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCreateVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by the fragment_create_voucher layout
    // id. The cast assumes the view's root was inflated from that layout.
    return (FragmentCreateVoucherBinding)bind(component, view, R.layout.fragment_create_voucher);
  }
}
