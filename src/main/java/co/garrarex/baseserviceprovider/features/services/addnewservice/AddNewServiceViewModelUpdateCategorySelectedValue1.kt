package co.garrarex.baseserviceprovider.features.services.addnewservice

import co.garrarex.baseserviceprovider.modules.services.domain.Service
import kotlin.reflect.KMutableProperty0

// Bound reference to the view model's service property, as used by updateCategorySelectedValue
internal val AddNewServiceViewModel.updateCategorySelectedValueServiceReference: KMutableProperty0<Service>
    get() = this::service
