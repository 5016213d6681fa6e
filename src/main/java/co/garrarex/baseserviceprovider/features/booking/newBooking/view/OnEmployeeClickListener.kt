/*
 * Callback through which EmployeesAdapter reports a tapped employee.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee

interface OnEmployeeClickListener {

    fun onEmployeeClick(employee: Employee)
}
