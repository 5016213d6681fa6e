/*
 * Declares the typed view references and the two view-model variables for the service-category
 * list layout, plus the static entry points that inflate or bind that layout. The inflate
 * overloads without a component argument fill in the default binding component and delegate to the
 * deprecated ones. Those call inflateInternal with the layout resource, and bind works the same
 * way for a view already inflated from it. Concrete subclasses receive the found views through the
 * constructor and decide how setVm and setViewModel react to a new value.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.services.ServiceCategoryViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentServiceCategoryListBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonServiceAction;

  @NonNull
  public final RadioGroup categoriesRG;

  @NonNull
  public final Spinner centerTypeSpinner;

  @NonNull
  public final Spinner generalCenterTypeSpinner;

  @NonNull
  public final LinearLayout linearLayoutCenterTypes;

  @NonNull
  public final LinearLayout linearLayoutGeneralCenterTypes;

  @NonNull
  public final LinearLayout linearLayoutServiceCategories;

  /**
   * Binding of the included top-bar layout rather than a plain view, so the top bar's own views
   * are reached through this object.
   */
  @NonNull
  public final TopBarAddNewServiceBinding topBarAddNewCategory;

  /**
   * Read by the subclass during binding; getVm returns whatever was last set, and null before any
   * call to setVm.
   */
  @Bindable
  protected AddNewServiceViewModel mVm;

  @Bindable
  protected ServiceCategoryViewModel mViewModel;

  /**
   * Stores the views found by the subclass; _localFieldCount tells the superclass how many
   * observable values the subclass may watch.
   */
  protected FragmentServiceCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonServiceAction, RadioGroup categoriesRG, Spinner centerTypeSpinner,
      Spinner generalCenterTypeSpinner, LinearLayout linearLayoutCenterTypes,
      LinearLayout linearLayoutGeneralCenterTypes, LinearLayout linearLayoutServiceCategories,
      TopBarAddNewServiceBinding topBarAddNewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonServiceAction = buttonServiceAction;
    this.categoriesRG = categoriesRG;
    this.centerTypeSpinner = centerTypeSpinner;
    this.generalCenterTypeSpinner = generalCenterTypeSpinner;
    this.linearLayoutCenterTypes = linearLayoutCenterTypes;
    this.linearLayoutGeneralCenterTypes = linearLayoutGeneralCenterTypes;
    this.linearLayoutServiceCategories = linearLayoutServiceCategories;
    this.topBarAddNewCategory = topBarAddNewCategory;
  }

  /**
   * How a new view model is applied, including whether a rebind is requested, is left to the
   * subclass.
   */
  public abstract void setVm(@Nullable AddNewServiceViewModel vm);

  @Nullable
  public AddNewServiceViewModel getVm() {
    return mVm;
  }

  public abstract void setViewModel(@Nullable ServiceCategoryViewModel viewModel);

  @Nullable
  public ServiceCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument and one-argument forms differ only in whether a parent is supplied; both
    // pass the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_service_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<FragmentServiceCategoryListBinding>inflateInternal(inflater, R.layout.fragment_service_category_list, null, false, component);
  }

  public static FragmentServiceCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding type for the view, which is what makes the
    // cast hold.
    return (FragmentServiceCategoryListBinding)bind(component, view, R.layout.fragment_service_category_list);
  }
}
