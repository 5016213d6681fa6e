/*
 * Converts center-type API responses into domain objects, copying id and name across. Each general
 * type becomes a GeneralCenterType that carries its nested center types, and category responses
 * become ServiceCategory values. List mapping keeps input order.
 */
package co.garrarex.baseserviceprovider.modules.centertype

import co.garrarex.baseserviceprovider.common.data.entities.LookupEntity
import co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType
import co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import co.garrarex.baseserviceprovider.modules.centertype.entities.response.CenterTypeCategoryResponse
import co.garrarex.baseserviceprovider.modules.centertype.entities.response.GeneralCenterTypesResponse

fun List<GeneralCenterTypesResponse>.mapToGeneralCenterTypesList(): List<GeneralCenterType> {
    return map { it.mapToGeneralCenterType() }
}

fun GeneralCenterTypesResponse.mapToGeneralCenterType(): GeneralCenterType {
    return GeneralCenterType(
        id,
        name,
        (centerTypes ?: emptyList()).mapToCenterTypeList()
    )
}

fun List<LookupEntity>.mapToCenterTypeList(): List<CenterType> =
    map { it.mapToCenterType() }

fun List<CenterTypeCategoryResponse>.mapToServiceCategoriesList(): List<ServiceCategory> =
    map { it.mapToServiceCategory() }

fun LookupEntity.mapToCenterType(): CenterType = CenterType(id, name)
fun CenterTypeCategoryResponse.mapToServiceCategory(): ServiceCategory =
    ServiceCategory(id, name)
