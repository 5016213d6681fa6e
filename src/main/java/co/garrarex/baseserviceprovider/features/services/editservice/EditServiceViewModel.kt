/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package co.garrarex.baseserviceprovider.features.services.editservice

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

class EditServiceViewModel : BaseViewModel() {



}
