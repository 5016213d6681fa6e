/*
 * Callback receiving the tapped Employee; EmployeesFragment answers with an edit/delete bottom
 * sheet.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee

interface OnEmployeeClickListener {
    fun onEmployeeClick(employee: Employee)
}
