/*
 * Callback through which SPEmployeesAdapter reports a tapped employee, passing the Markable
 * wrapper with its selected flag rather than only the data.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees

import com.calridex.basecleanarchitecture.base.data.model.Markable

interface OnSPEmployeeClickListener {

    fun onEmployeeClick(employee: Markable<ApiSPEmployees>)
}
