/*
 * Declares the view fields and the bound Markable of the employee-selection row, and offers static
 * factories that inflate or bind the item_service_employee layout. Each factory ends in the
 * library's inflateInternal or bind, which picks the concrete binding for that layout, and setData
 * is left abstract for that class. The forms without a component argument use DataBindingUtil's
 * default component.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.base.data.model.Markable;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemServiceEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignedServicesCount;

  @NonNull
  public final MaterialCheckBox checkboxEmployee;

  @NonNull
  public final ImageView employeeImg;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeeType;

  /**
   * Holds the value last given to setData. getData returns it as stored, or null before any call.
   */
  @Bindable
  protected Markable<ServiceEmployeeView> mData;

  protected ItemServiceEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignedServicesCount, MaterialCheckBox checkboxEmployee, ImageView employeeImg,
      TextView employeeName, TextView employeeType) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; the
    // employee implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedServicesCount = assignedServicesCount;
    this.checkboxEmployee = checkboxEmployee;
    this.employeeImg = employeeImg;
    this.employeeName = employeeName;
    this.employeeType = employeeType;
  }

  public abstract void setData(@Nullable Markable<ServiceEmployeeView> data);

  @Nullable
  public Markable<ServiceEmployeeView> getData() {
    return mData;
  }

  @NonNull
  public static ItemServiceEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent so the row gets its layout params; attachToRoot decides
    // whether the row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceEmployeeBinding>inflateInternal(inflater, R.layout.item_service_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned row is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemServiceEmployeeBinding>inflateInternal(inflater, R.layout.item_service_employee, null, false, component);
  }

  public static ItemServiceEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_service_employee; the library's bind looks
    // up the binding class for that layout id.
    return (ItemServiceEmployeeBinding)bind(component, view, R.layout.item_service_employee);
  }
}
