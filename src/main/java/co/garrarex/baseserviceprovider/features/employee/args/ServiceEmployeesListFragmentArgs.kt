/*
 * Packs the category id and optional employee array for the employee list screen into a Bundle and
 * reads them back. Both directions use the keys "categoryId" and "employees", so fromBundle
 * accepts what toBundle writes.
 */
package co.garrarex.baseserviceprovider.features.employee.args

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView

data class ServiceEmployeesListFragmentArgs(
    val categoryId: Int,
    val employees: Array<ServiceEmployeeView>?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putParcelableArray("employees", this.employees as Array<out Parcelable>?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceEmployeesListFragmentArgs {
            // Lets the Bundle find the ServiceEmployeeView class when it unparcels the employee
            // array.
            bundle.setClassLoader(ServiceEmployeesListFragmentArgs::class.java.classLoader)
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            // The "employees" key must exist, but its value may be null: a Bundle written by
            // toBundle with null employees yields null here, not an error.
            val __employees : Array<ServiceEmployeeView>?
            if (bundle.containsKey("employees")) {
                val employees = bundle.getParcelableArray("employees")
                // Each element is cast on its own, so any element that is not a
                // ServiceEmployeeView throws ClassCastException.
                val employees1 = employees?.map { it as ServiceEmployeeView }?.toTypedArray()
                __employees = employees1
            } else {
                throw IllegalArgumentException("Required argument \"employees\" is missing and does not have an android:defaultValue")
            }
            return ServiceEmployeesListFragmentArgs(
                __categoryId,
                __employees
            )
        }
    }

}
