/*
 * Converts services between network responses, UI view models, the Service domain type and
 * add/edit request bodies, all as extension functions. Responses become Service through the
 * toService variants. A Service then becomes a list item view, a details view, or a request that
 * keeps only employee ids. Optional response strings turn into empty strings through orEmpty, and
 * offers and employees are handed to the offer and employee mappers.
 */
package co.garrarex.baseserviceprovider.modules.services

import co.garrarex.baseserviceprovider.modules.employee.mapToEmployeesList
import co.garrarex.baseserviceprovider.modules.employee.mapToEmployeesListView
import co.garrarex.baseserviceprovider.modules.offer.toOffer
import co.garrarex.baseserviceprovider.modules.offer.toOfferView
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import co.garrarex.baseserviceprovider.modules.services.entities.request.AddServiceRequest
import co.garrarex.baseserviceprovider.modules.services.entities.request.EditServiceRequest
import co.garrarex.baseserviceprovider.modules.services.entities.response.ServiceDetailsResponse
import co.garrarex.baseserviceprovider.modules.services.entities.response.ServiceListResponse
import co.garrarex.baseserviceprovider.modules.services.entities.response.ServiceResponse
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView

import kotlin.random.Random

// Builds one placeholder service per center type, with id -1 and a random category id.
fun Collection<ServiceListResponse>.mapEmptyServiceListResponseToServicesList(): List<Service> = this.map {
    // nextInt excludes its upper bound, so the category id runs from Int.MIN_VALUE to -1 and is
    // always negative.
    Service(
        id = -1,
        name = "",
        categoryId = Random.nextInt(Int.MIN_VALUE, 0),
        price = "",
        currency = "",
        duration = "",
        isActive = false,
        offer = null,
        centerTypeCat = it.centerTypeCat
    )
}

/**
 * Builds the same fields as toService(null), but omits centerTypeCat, so that field takes
 * Service's default instead of an explicit null.
 */
fun Collection<ServiceResponse>.mapServiceResponseListToServicesList(): List<Service> = this.map {
    Service(
        id = it.id,
        name = it.name,
        price = it.price,
        currency = it.currency.orEmpty(),
        duration = it.duration.orEmpty(),
        categoryId = it.categoryId,
        isActive = it.isActive,
        offer = it.offerResponse.toOffer()
    )
}

/**
 * Flattens the per-group lists into one list in group order, and each service carries its group's
 * centerTypeCat. For example, groups of 2 and 3 services give 5 services.
 */
fun Collection<ServiceListResponse>.mapServiceListResponseToServicesList(): List<Service> =
    this.map { it.toServicesList() }.flatten()

fun Collection<ServiceItemListView>.mapServiceItemListViewToServicesList(): List<Service> = this.map { it.toService() }

/**
 * Only the id comes from the input; the strings are empty, isActive is false, and categoryId and
 * offer take Service's defaults.
 */
fun Collection<Int>.mapServicesIdsListToServicesList(): List<Service> = this.map {
    Service(
        id = it,
        name = "",
        price = "",
        currency = "",
        duration = "",
        isActive = false
    )
}

/**
 * Tags every service in the group with the parent response's centerTypeCat.
 */
fun ServiceListResponse.toServicesList(): List<Service> = this.serviceResponseList.map { it.toService(this.centerTypeCat) }

/**
 * Passes null explicitly, so centerTypeCat is null rather than Service's default.
 */
fun ServiceResponse.toService(): Service = toService(null)

fun ServiceResponse.toService(centerTypeCat: String?): Service = Service(
    id = this.id,
    name = this.name,
    price = this.price,
    isActive = this.isActive,
    categoryId = this.categoryId,
    offer = this.offerResponse.toOffer(),
    duration = this.duration.orEmpty(),
    currency = this.currency.orEmpty(),
    centerTypeCat = centerTypeCat
)

/**
 * A null employeeList is mapped as an empty list. Currency and duration are copied without
 * orEmpty, unlike the ServiceResponse mapping.
 */
fun ServiceDetailsResponse.toService(): Service = Service(
    id = this@toService.id,
    name = this@toService.name,
    arName = this@toService.arName,
    enName = this@toService.enName,
    generalCenterTypeID = this@toService.generalCenterTypeID,
    centerTypeID = this@toService.centerTypeID,
    categoryId = this@toService.categoryID,
    price = this@toService.priceValue,
    currency = this@toService.currency,
    duration = this@toService.duration,
    isActive = this@toService.isActive,
    offer = this@toService.offerResponse.toOffer(),
    employeeList = (this@toService.employeeList ?: emptyList()).mapToEmployeesList(),
    generalCenterTypeName = this@toService.generalCenterTypeName.orEmpty(),
    centerTypeName = this@toService.centerTypeName.orEmpty(),
    categoryName = this@toService.categoryName.orEmpty()
)

/**
 * employeeList and centerTypeCat are not passed, so they take Service's defaults.
 */
fun ServiceDetailsView.toService(): Service = Service(
    id = this@toService.id,
    name = this@toService.name,
    arName = this@toService.arName,
    enName = this@toService.enName,
    generalCenterTypeID = this@toService.generalCenterTypeID,
    generalCenterTypeName = this@toService.generalCenterTypeName,
    centerTypeID = this@toService.centerTypeID,
    centerTypeName = this@toService.centerTypeName,
    categoryId = this@toService.categoryId,
    categoryName = this@toService.categoryName,
    price = this@toService.price,
    currency = this@toService.currency,
    duration = this@toService.duration,
    isActive = this@toService.isActive,
    offer = this@toService.offer.toOffer()
)

fun ServiceItemListView.toService(): Service = Service(
    id = this.id,
    name = this.name,
    price = this.price,
    isActive = this.isActive,
    categoryId = this.categoryId,
    offer = this.offer.toOffer(),
    duration = this.duration,
    currency = this.currency
)

/**
 * Arguments are positional, and the final constructor argument is always an empty string.
 */
fun Service.toServiceItemView(): ServiceItemListView =
    ServiceItemListView(id, name, price, isActive, categoryId, offer.toOfferView(), duration, currency, "")

/**
 * All arguments are positional, so reordering same-typed constructor parameters in
 * ServiceDetailsView would silently swap values.
 */
fun Service.toServiceDetailsView(): ServiceDetailsView = ServiceDetailsView(id, name, arName, enName, generalCenterTypeID, generalCenterTypeName, centerTypeID, centerTypeName, categoryId, categoryName, price, currency, duration, isActive, offer.toOfferView(), employeeList.mapToEmployeesListView())

/**
 * Sends enName and arName rather than name, omits id, and reduces each employee to its id.
 */
fun Service.toAddServiceRequest(): AddServiceRequest = AddServiceRequest(this.categoryId, this.enName, this.arName, this.price, this.duration, this.employeeList.map { AddServiceRequest.EmployeeIds(it.id) })

/**
 * Same as the add request, with the service id placed first.
 */
fun Service.toEditServiceRequest(): EditServiceRequest = EditServiceRequest(this.id, this.categoryId, this.enName, this.arName, this.price, this.duration, this.employeeList.map { EditServiceRequest.EmployeeIds(it.id) })
