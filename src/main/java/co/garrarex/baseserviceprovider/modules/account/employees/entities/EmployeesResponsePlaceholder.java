/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package co.garrarex.baseserviceprovider.modules.account.employees.entities;

public class EmployeesResponsePlaceholder {
}
