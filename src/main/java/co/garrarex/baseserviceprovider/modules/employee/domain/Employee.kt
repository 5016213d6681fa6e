/*
 * Holds an employee's id, optional name, service count and type.
 */
package co.garrarex.baseserviceprovider.modules.employee.domain

data class Employee(val id: Int, val name: String?, val service_count: Int, val type:Int)
