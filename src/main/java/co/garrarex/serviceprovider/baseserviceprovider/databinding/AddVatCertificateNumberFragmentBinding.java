/*
 * Holds typed references to the views of the VAT certificate layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The four inflate
 * overloads all end in ViewDataBinding.inflateInternal with the layout id. The two bind overloads
 * end in the inherited ViewDataBinding.bind. Both return the concrete binding the data binding
 * library maps to this layout, such as the Impl class in this package. The constructor only stores
 * the views it is handed, so the subclass decides which view fills each final field.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddVatCertificateNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartTextInputLayout TILCertificateNumber;

  @NonNull
  public final SmartTextInputLayout TILVatPercentage;

  @NonNull
  public final MaterialButton btnSendVat;

  @NonNull
  public final TextView enterCertificateMessage;

  @NonNull
  public final TextInputEditText etCertificateNumber;

  @NonNull
  public final TextInputEditText etVatPercentage;

  /**
   * Holds a nested binding object for the included top bar rather than a View; reach the bar's own
   * widgets through that object's fields.
   */
  @NonNull
  public final TopBarCreateOfferBinding topBarVatCertificate;

  @NonNull
  public final TextView tvEnterCertificateHint;

  @NonNull
  public final TextView tvEnterPercentageHint;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVatCertificateTitle;

  @NonNull
  public final TextView tvVatPercentageTitle;

  protected AddVatCertificateNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTextInputLayout TILCertificateNumber,
      SmartTextInputLayout TILVatPercentage, MaterialButton btnSendVat,
      TextView enterCertificateMessage, TextInputEditText etCertificateNumber,
      TextInputEditText etVatPercentage, TopBarCreateOfferBinding topBarVatCertificate,
      TextView tvEnterCertificateHint, TextView tvEnterPercentageHint, TextView tvNote,
      TextView tvVatCertificateTitle, TextView tvVatPercentageTitle) {
    // The third argument is the number of observable fields this binding tracks for change
    // notifications; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.TILCertificateNumber = TILCertificateNumber;
    this.TILVatPercentage = TILVatPercentage;
    this.btnSendVat = btnSendVat;
    this.enterCertificateMessage = enterCertificateMessage;
    this.etCertificateNumber = etCertificateNumber;
    this.etVatPercentage = etVatPercentage;
    this.topBarVatCertificate = topBarVatCertificate;
    this.tvEnterCertificateHint = tvEnterCertificateHint;
    this.tvEnterPercentageHint = tvEnterPercentageHint;
    this.tvNote = tvNote;
    this.tvVatCertificateTitle = tvVatCertificateTitle;
    this.tvVatPercentageTitle = tvVatPercentageTitle;
  }

  @NonNull
  public static AddVatCertificateNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddVatCertificateNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, uses root for layout params, adds the result to root
    // only when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<AddVatCertificateNumberFragmentBinding>inflateInternal(inflater, R.layout.add_vat_certificate_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddVatCertificateNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddVatCertificateNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so no parent layout params are applied to the
    // inflated view.
    return ViewDataBinding.<AddVatCertificateNumberFragmentBinding>inflateInternal(inflater, R.layout.add_vat_certificate_number_fragment, null, false, component);
  }

  public static AddVatCertificateNumberFragmentBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bound and inflated instances behave
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddVatCertificateNumberFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind uses the layout id to create or find this layout's binding for the view;
    // the cast holds only if the view came from this layout.
    return (AddVatCertificateNumberFragmentBinding)bind(component, view, R.layout.add_vat_certificate_number_fragment);
  }
}
