/*
 * Abstract data-binding holder for the edit_employee_fragment layout: it keeps the layout's views
 * as final fields and carries two bindable variables, an EditEmployeeViewModel and a Validator.
 * The static inflate and bind factories pass R.layout.edit_employee_fragment to ViewDataBinding,
 * which builds the concrete binding for that layout. setVm and setValidator are abstract, so
 * storing a value and scheduling a rebind is left to the subclass. getVm and getValidator only
 * read the protected fields, so they return null until the matching setter has run.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.utils.validation.Validator;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditEmployeeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final TextView employeeDetailsLabelTV;

  @NonNull
  public final CardView employeeImageCV;

  @NonNull
  public final ImageView employeeImageImgV;

  @NonNull
  public final TextView employeeImageLabelTV;

  @NonNull
  public final TextView employeeImageMessageTV;

  @NonNull
  public final SmartTextInputLayout nameArTextInputLayout;

  @NonNull
  public final SmartTextInputLayout nameEnTextInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final SmartTextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final CardView topBar;

  /**
   * Backing field for the vm variable; only the subclass's setVm assigns it, and it stays null
   * until then.
   */
  @Bindable
  protected EditEmployeeViewModel mVm;

  /**
   * Backing field for the validator variable; it is null until setValidator runs, and the subclass
   * then passes a null validator name to the error bindings.
   */
  @Bindable
  protected Validator mValidator;

  /**
   * Receives views already resolved from the inflated root; _localFieldCount tells ViewDataBinding
   * how many observable slots the subclass tracks (the Impl passes 2).
   */
  protected EditEmployeeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBackImgV, MaterialButton editBtn, TextView employeeDetailsLabelTV,
      CardView employeeImageCV, ImageView employeeImageImgV, TextView employeeImageLabelTV,
      TextView employeeImageMessageTV, SmartTextInputLayout nameArTextInputLayout,
      SmartTextInputLayout nameEnTextInputLayout, TextInputEditText phoneNumberEditText,
      SmartTextInputLayout phoneNumberTextInputLayout, TextView screenTitleTV, CardView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBackImgV = arrowBackImgV;
    this.editBtn = editBtn;
    this.employeeDetailsLabelTV = employeeDetailsLabelTV;
    this.employeeImageCV = employeeImageCV;
    this.employeeImageImgV = employeeImageImgV;
    this.employeeImageLabelTV = employeeImageLabelTV;
    this.employeeImageMessageTV = employeeImageMessageTV;
    this.nameArTextInputLayout = nameArTextInputLayout;
    this.nameEnTextInputLayout = nameEnTextInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.screenTitleTV = screenTitleTV;
    this.topBar = topBar;
  }

  public abstract void setVm(@Nullable EditEmployeeViewModel vm);

  @Nullable
  public EditEmployeeViewModel getVm() {
    return mVm;
  }

  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  @NonNull
  public static EditEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any default DataBindingComponent set through
    // DataBindingUtil applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding object for that layout id.
    return ViewDataBinding.<EditEmployeeFragmentBinding>inflateInternal(inflater, R.layout.edit_employee_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a parentless view, so no parent supplies layout
    // params during inflation.
    return ViewDataBinding.<EditEmployeeFragmentBinding>inflateInternal(inflater, R.layout.edit_employee_fragment, null, false, component);
  }

  public static EditEmployeeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEmployeeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding registered for edit_employee_fragment; the cast assumes the view
    // really came from that layout.
    return (EditEmployeeFragmentBinding)bind(component, view, R.layout.edit_employee_fragment);
  }
}
