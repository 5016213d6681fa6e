/*
 * Screen view model for the category picker; it adds nothing to BaseViewModel.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.services

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

class ServiceCategoryViewModel : BaseViewModel() {
}
