/*
 * Each call creates a fresh locator and so resolves the destination anew.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

val servicesNavigationLookup = { ServicesNavigationLocator().value }
