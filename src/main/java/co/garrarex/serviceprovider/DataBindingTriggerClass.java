/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package co.garrarex.serviceprovider;

public class DataBindingTriggerClass {
}
