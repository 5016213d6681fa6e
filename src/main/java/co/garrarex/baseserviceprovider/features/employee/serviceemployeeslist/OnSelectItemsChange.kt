/*
 * Callback through which the employee adapter reports the full current selection after each user
 * check box change.
 */
package co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist

import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView

import com.calridex.basecleanarchitecture.base.data.model.Markable

interface OnSelectItemsChange {
    fun onSelectItems(selectedItems: List<Markable<ServiceEmployeeView>>)
}
