/*
 * Holds one service as an immutable data class where only id, name, price, currency, duration and
 * isActive are required, while absent center type, category and general center type ids default to
 * -1 with empty names.
 */
package co.garrarex.baseserviceprovider.modules.services.domain

import co.garrarex.baseserviceprovider.modules.employee.domain.Employee
import co.garrarex.baseserviceprovider.modules.offer.domain.Offer

data class Service(
    val id: Int,
    val name: String,
    val arName:String="",
    val enName:String="",
    val generalCenterTypeID:Int=-1, val generalCenterTypeName:String="",
    val centerTypeID:Int=-1, val centerTypeName:String="",
    val categoryId:Int=-1, val categoryName:String="",
    val price: String,
    val currency: String,
    val duration:String,
    val isActive:Boolean,
    val offer:Offer?=null,
    val employeeList:List<Employee> = listOf(),
    val centerTypeCat:String?=null

)
