/*
 * Immutable holder for one service's full details: its names, center type and category identifiers
 * with their names, price, currency and duration kept as text, an active flag, an optional offer
 * and its employees, compared by value through data class equality.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.view

import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView

/**
 * Only six fields must be given; unset identifiers default to -1, unset names to empty strings,
 * the offer and centerTypeCat to null and the employees to an empty list.
 */
data class ServiceDetailsView(  val id : Int,
                                val name : String,
                                val arName : String ="",
                                val enName : String ="",
                                val generalCenterTypeID : Int =-1,
                                val generalCenterTypeName : String ="",
                                val centerTypeID : Int =-1,
                                val centerTypeName : String ="",
                                val categoryId : Int = -1,
                                val categoryName : String ="",
                                val price : String,
                                val currency : String,
                                val duration : String,
                                val isActive : Boolean,
                                val offer : OfferView? =null,
                                val employeeList : List<ServiceEmployeeView> = listOf(),
                                val centerTypeCat : String? =null)
