/*
 * Declares the city contract: it lists every city as a BaseListResponse, and it moves a user,
 * identified by a String id, to a city identified by an Int id.
 */
package co.garrarex.baseserviceprovider.modules.account

import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeCityResponse
import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface ICityRepository:IBaseRepository {
    suspend fun getAllCities(): Result<BaseListResponse<CityResponse>>
    suspend fun changeCity(userId:String,cityId:Int): Result<ChangeCityResponse>
}
