/*
 * Declares the data-binding contract for the add-service form layout: public view fields, a nested
 * top-bar binding, and two bindable variables (vm and validator) whose setters a subclass
 * implements. The inflate overloads resolve a binding component and pass
 * R.layout.fragment_add_new_service to inflateInternal. bind casts whatever binding the library
 * maps to that layout id. Callers normally inflate or bind, then call setVm so the form mirrors
 * and edits the view model's fields.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel;
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The class is abstract because the binding logic (dirty tracking, LiveData observation and the
 * listeners that write back) lives in the subclass that the library instantiates for this layout.
 */
public abstract class FragmentAddNewServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonServiceAction;

  @NonNull
  public final Spinner hoursSpinner;

  @NonNull
  public final LinearLayout linearLayoutEmployee;

  @NonNull
  public final LinearLayout linearLayoutHours;

  @NonNull
  public final LinearLayout linearLayoutMinutes;

  @NonNull
  public final Spinner minutesSpinner;

  @NonNull
  public final TextInputEditText nameArabicET;

  @NonNull
  public final TextInputEditText nameEnglishET;

  @NonNull
  public final TextInputEditText priceET;

  @NonNull
  public final RecyclerView recyclerViewQueuingEmployee;

  @NonNull
  public final TextView selectCategory;

  @NonNull
  public final LinearLayout selectCategoryLayout;

  @NonNull
  public final SmartTextInputLayout textInputLayoutNameAr;

  @NonNull
  public final SmartTextInputLayout textInputLayoutNameEn;

  @NonNull
  public final SmartTextInputLayout textInputLayoutPrice;

  @NonNull
  public final TextView textViewEditServiceEmployees;

  /**
   * Included layouts are exposed as their own binding object, so the top bar's views are reached
   * through this field and not as direct fields.
   */
  @NonNull
  public final TopBarAddNewServiceBinding topBarAddNewService;

  /**
   * The subclass's text and spinner listeners, its executeBindings and its click callback read
   * this field; while it is null, edits are not written back and clicks do nothing.
   */
  @Bindable
  protected AddNewServiceViewModel mVm;

  /**
   * Held for layout expressions under the bindable name validator; in the subclass shown, setting
   * it neither marks anything dirty nor requests a rebind.
   */
  @Bindable
  protected ServiceProviderValidator mValidator;

  protected FragmentAddNewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonServiceAction, Spinner hoursSpinner,
      LinearLayout linearLayoutEmployee, LinearLayout linearLayoutHours,
      LinearLayout linearLayoutMinutes, Spinner minutesSpinner, TextInputEditText nameArabicET,
      TextInputEditText nameEnglishET, TextInputEditText priceET,
      RecyclerView recyclerViewQueuingEmployee, TextView selectCategory,
      LinearLayout selectCategoryLayout, SmartTextInputLayout textInputLayoutNameAr,
      SmartTextInputLayout textInputLayoutNameEn, SmartTextInputLayout textInputLayoutPrice,
      TextView textViewEditServiceEmployees, TopBarAddNewServiceBinding topBarAddNewService) {
    // _localFieldCount sizes the table of observable fields this binding can watch; the subclass
    // passes 5, one slot for each LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServiceAction = buttonServiceAction;
    this.hoursSpinner = hoursSpinner;
    this.linearLayoutEmployee = linearLayoutEmployee;
    this.linearLayoutHours = linearLayoutHours;
    this.linearLayoutMinutes = linearLayoutMinutes;
    this.minutesSpinner = minutesSpinner;
    this.nameArabicET = nameArabicET;
    this.nameEnglishET = nameEnglishET;
    this.priceET = priceET;
    this.recyclerViewQueuingEmployee = recyclerViewQueuingEmployee;
    this.selectCategory = selectCategory;
    this.selectCategoryLayout = selectCategoryLayout;
    this.textInputLayoutNameAr = textInputLayoutNameAr;
    this.textInputLayoutNameEn = textInputLayoutNameEn;
    this.textInputLayoutPrice = textInputLayoutPrice;
    this.textViewEditServiceEmployees = textViewEditServiceEmployees;
    this.topBarAddNewService = topBarAddNewService;
  }

  /**
   * The override stores the model, marks it dirty and schedules a rebind, so the views refresh on
   * the next frame rather than inside this call.
   */
  public abstract void setVm(@Nullable AddNewServiceViewModel vm);

  @Nullable
  public AddNewServiceViewModel getVm() {
    return mVm;
  }

  /**
   * Changing this after the first binding does not refresh any view by itself in the subclass
   * shown.
   */
  public abstract void setValidator(@Nullable ServiceProviderValidator validator);

  @Nullable
  public ServiceProviderValidator getValidator() {
    return mValidator;
  }

  @NonNull
  public static FragmentAddNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then binds the
    // result; the type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentAddNewServiceBinding>inflateInternal(inflater, R.layout.fragment_add_new_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<FragmentAddNewServiceBinding>inflateInternal(inflater, R.layout.fragment_add_new_service, null, false, component);
  }

  public static FragmentAddNewServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class registered for this layout id and
    // builds it over the given view; the cast narrows that result to this type.
    return (FragmentAddNewServiceBinding)bind(component, view, R.layout.fragment_add_new_service);
  }
}
