/*
 * Binding base class for the add-employee screen: it holds final references to the layout's views
 * and two bindable variables, a view model and a validator. Views arrive once through the
 * constructor. The variable setters are abstract, so a subclass supplies the logic that refreshes
 * views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.add_employee_fragment and casts the result to this type. The shorter overloads
 * only add DataBindingUtil.getDefaultComponent().
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.utils.validation.Validator;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Public final view fields let the owning fragment reach views directly without findViewById,
 * while bound values flow through the subclass.
 */
public abstract class AddEmployeeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final RadioButton appointmentRB;

  @NonNull
  public final ImageView arrowBackImgV;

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
  public final TextView employeeTypeLabelTV;

  @NonNull
  public final RadioGroup employeeTypeRG;

  @NonNull
  public final TextInputEditText nameArET;

  @NonNull
  public final SmartTextInputLayout nameArTextInputLayout;

  @NonNull
  public final TextInputEditText nameEnET;

  @NonNull
  public final SmartTextInputLayout nameEnTextInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final SmartTextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final RadioButton queueRB;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final CardView topBar;

  @Bindable
  protected AddEmployeeViewModel mVm;

  @Bindable
  protected Validator mValidator;

  protected AddEmployeeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addBtn, RadioButton appointmentRB, ImageView arrowBackImgV,
      TextView employeeDetailsLabelTV, CardView employeeImageCV, ImageView employeeImageImgV,
      TextView employeeImageLabelTV, TextView employeeImageMessageTV, TextView employeeTypeLabelTV,
      RadioGroup employeeTypeRG, TextInputEditText nameArET,
      SmartTextInputLayout nameArTextInputLayout, TextInputEditText nameEnET,
      SmartTextInputLayout nameEnTextInputLayout, TextInputEditText phoneNumberEditText,
      SmartTextInputLayout phoneNumberTextInputLayout, RadioButton queueRB,
      TextView screenTitleTV, CardView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.appointmentRB = appointmentRB;
    this.arrowBackImgV = arrowBackImgV;
    this.employeeDetailsLabelTV = employeeDetailsLabelTV;
    this.employeeImageCV = employeeImageCV;
    this.employeeImageImgV = employeeImageImgV;
    this.employeeImageLabelTV = employeeImageLabelTV;
    this.employeeImageMessageTV = employeeImageMessageTV;
    this.employeeTypeLabelTV = employeeTypeLabelTV;
    this.employeeTypeRG = employeeTypeRG;
    this.nameArET = nameArET;
    this.nameArTextInputLayout = nameArTextInputLayout;
    this.nameEnET = nameEnET;
    this.nameEnTextInputLayout = nameEnTextInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.queueRB = queueRB;
    this.screenTitleTV = screenTitleTV;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so writing mVm
   * directly would leave views stale.
   */
  public abstract void setVm(@Nullable AddEmployeeViewModel vm);

  @Nullable
  public AddEmployeeViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm: the implementation flags the validator as changed, so error states on
   * the name inputs are refreshed on the next binding pass.
   */
  public abstract void setValidator(@Nullable Validator validator);

  @Nullable
  public Validator getValidator() {
    return mValidator;
  }

  @NonNull
  public static AddEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets binding adapters that need a component resolve without the caller
    // passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AddEmployeeFragmentBinding>inflateInternal(inflater, R.layout.add_employee_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and has no
    // parent to size against.
    return ViewDataBinding.<AddEmployeeFragmentBinding>inflateInternal(inflater, R.layout.add_employee_fragment, null, false, component);
  }

  public static AddEmployeeFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from add_employee_fragment, for example by the fragment itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEmployeeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; the layout id is what selects
    // the concrete binding.
    return (AddEmployeeFragmentBinding)bind(component, view, R.layout.add_employee_fragment);
  }
}
