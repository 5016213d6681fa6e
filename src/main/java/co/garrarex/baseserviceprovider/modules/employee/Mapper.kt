/*
 * Converts employee data among the network response, the view object and the domain Employee, with
 * single-item and list forms for each direction. Data enters the domain from responses or views
 * and leaves only as views.
 */
package co.garrarex.baseserviceprovider.modules.employee

import co.garrarex.baseserviceprovider.modules.employee.domain.Employee
import co.garrarex.baseserviceprovider.modules.employee.entities.response.ServiceEmployeeResponse
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView

fun ServiceEmployeeResponse.mapToEmployee() =
    Employee(
        id,
        name,
        noOfServices,
        typeID
    )

fun List<ServiceEmployeeView>.mapToEmployees(): List<Employee> = map { serviceEmployee ->
    serviceEmployee.mapToEmployee()
}

fun ServiceEmployeeView.mapToEmployee() =
    Employee(
        id,
        name,
        service_count,
        type
    )

/**
 * A null domain name becomes an empty string in the view; the other fields copy across by
 * position.
 */
fun Employee.mapToEmployeeView() =
    ServiceEmployeeView(
        id,
        name ?: "",
        service_count,
        type
    )

fun List<ServiceEmployeeResponse>.mapToEmployeesList(): List<Employee> = map { employeeResponse ->
    employeeResponse.mapToEmployee()
}

fun List<Employee>.mapToEmployeesListView(): List<ServiceEmployeeView> = map { employee ->
    employee.mapToEmployeeView()
}
