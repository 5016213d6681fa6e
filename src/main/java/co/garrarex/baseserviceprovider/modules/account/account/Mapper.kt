/*
 * Turns the account area's network responses (profile, cities, working days, employees and their
 * pause times, gallery images, services) into the objects the app works with. Mapper is a
 * stateless singleton: each function reads one response and builds new objects from it, so no
 * state is shared and the calls can run in any order. The list mappers read data.data?.list, so a
 * missing payload or list gives an empty result instead of an error. The two gallery mappers split
 * a single GalleryResponse list by isExternal, one for local images and one for external ones.
 */
package co.garrarex.baseserviceprovider.modules.account.account

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddInstagram
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeCityResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileImageResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.InstagramTokenResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ProfileData
import co.garrarex.baseserviceprovider.modules.account.account.entities.ProfileImage
import co.garrarex.baseserviceprovider.modules.account.account.entities.RemoveInstagram
import co.garrarex.baseserviceprovider.modules.account.account.entities.ViewProfileResponse
import co.garrarex.baseserviceprovider.modules.account.city.entities.City
import co.garrarex.baseserviceprovider.modules.account.city.entities.CityResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.baseserviceprovider.modules.account.employees.entities.EmployeesResponse
import co.garrarex.baseserviceprovider.modules.account.employees.entities.PauseTime
import co.garrarex.baseserviceprovider.modules.account.employees.entities.StopTimesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImages
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.DeleteGalleryImagesResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.Gallery
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.GalleryResponse
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImage
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.UploadGalleryImageResponse
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.DeleteWorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import java.util.ArrayList
import java.util.Date

object Mapper {

    fun mapToProfileData(it: ViewProfileResponse): ProfileData {
        // A City is always built, even when the response has no city; in that case its id and name
        // are both null.
        return ProfileData(
            it.data.serviceProviderId,
            it.data.userId,
            it.data.userName,
            it.data.userArName,
            it.data.userEnName,
            it.data.userMail,
            it.data.userPhone,
            it.data.userImage,
            it.data.twitterAccount,
            it.data.instgramAccount,
            it.data.address,
            City(it.data.city?.id,it.data.city?.name),
            it.data.workingDays,
            it.data.latitude,
            it.data.longitude,
            it.data.status,
            it.data.onlineBookings,
            it.data.totalBookings,
            it.data.totalClients,
            it.data.totalProfit,
            it.data.goingToPrivatePlaces,
            it.data.hasInstagramLink,
            it.data.bookingWizardBookings
        )

    }

    fun mapToProfileImage(it: ChangeProfileImageResponse): ProfileImage {
        return ProfileImage(it.image)

    }

    fun mapToChangeProfileData(it: ChangeProfileDataResponse): ChangeProfileData {
        // This overload reads success from a nested data object, while the ChangeCityResponse
        // overload below passes its data value through as it is.
        return ChangeProfileData(it.data.success)

    }

    /**
     * It reads the same it.data.data field as mapToRemoveInstagramToken; only the wrapper type
     * that is returned differs.
     */
    fun mapToAddInstagramToken(it: InstagramTokenResponse): AddInstagram {
        return AddInstagram(
            it.data.data
        )
    }

    fun mapToRemoveInstagramToken(it: InstagramTokenResponse): RemoveInstagram {
        return RemoveInstagram(
            it.data.data
        )
    }

    fun mapToChangeProfileData(it: ChangeCityResponse): ChangeProfileData {
        return ChangeProfileData(it.data)

    }

    /**
     * Cities keep the order of the response list.
     */
    fun mapToAllCities(data: BaseListResponse<CityResponse>): List<City> {
        val list: ArrayList<City> = ArrayList()
        data.data?.list?.forEach {
            list.add(City(it.id, it.name))
        }
        return list
    }

    /**
     * Days are built in response order and then sorted by the natural order of day. Kotlin's
     * sortedBy is stable, so entries with equal days keep their response order. The sorted List is
     * copied into a new ArrayList to match the return type.
     */
    fun mapToWorkingDaysList(data: BaseListResponse<WorkingDayResponse>): ArrayList<WorkingDay> {
        val result: ArrayList<WorkingDay> = ArrayList()
        data.data?.list?.forEach {
            result.add(WorkingDay(it.startTime, it.endTime, it.day))
        }
        val sortedList: ArrayList<WorkingDay> = arrayListOf()
        sortedList.addAll(result.sortedBy { it.day })
        return sortedList

    }

    /**
     * Each employee's phone number gets a leading "0" through string concatenation, so 501234567
     * becomes "0501234567". Off days are converted by getStopTimesList.
     */
    fun mapToEmployeesList(data: BaseListResponse<EmployeesResponse>): ArrayList<Employee> {
        val result: ArrayList<Employee> = ArrayList()
        data.data?.list?.forEach {
            result.add(
                Employee(
                    it.id,
                    it.name,
                    it.nameEN,
                    it.nameAR,
                    it.type,
                    it.typeName,
                    it.photo,
                    "0" + it.phoneNumber,
                    it.assignedServicesCount,
                    getStopTimesList(it.employeeOffDays),
                    it.realRate,
                    it.integerRate
                )
            )
        }
        return result

    }

    /**
     * The off-day id fills both of the first two PauseTime arguments. The created date is the
     * current time as text at the moment of mapping, and the creator is empty. A null list gives
     * an empty result.
     */
    private fun getStopTimesList(employeeOffDays: List<StopTimesResponse>?): ArrayList<PauseTime> {
        val result: ArrayList<PauseTime> = ArrayList()
        employeeOffDays?.forEach {
            result.add(PauseTime(it.id, it.id, it.startDate, it.endDate, it.startTime, it.endTime, Date().toString(), ""))
        }
        return result

    }

    /**
     * Success comes from the payload and the code and message from the error part. Each one is
     * null when its part of the response is missing, so callers must check them.
     */
    fun mapToDeleteWorkingDays(data: BaseResponse<ChangeProfileDataStatus>): DeleteWorkingDay {
        return DeleteWorkingDay(
                data.data?.success,
                data.error?.code,
                data.error?.message,
        )
    }

    fun mapToSuccessObject(it: ChangeProfileDataStatus): ChangeProfileData {
        return ChangeProfileData(it.success)

    }

    /**
     * It returns null when the response has no payload; otherwise it copies every field of the
     * added pause.
     */
    fun mapToPauseTime(it: BaseResponse<AddPauseTimeResponse>): PauseTime? {
        it.data?.let { pause ->
            return PauseTime(pause.id, pause.employeeID, pause.startDate, pause.endDate, pause.startTime, pause.endTime, pause.createdDate, pause.createdBy)
        }
        return null

    }

    /**
     * The result always starts with two fixed entries: index 0 is a blank non-default entry, and
     * index 1 is the default-image slot. Only non-external images are used, and the rest are
     * appended from index 2 on. For example, [a(default), b, c] gives ["" false], [a true], [b
     * false], [c false].
     */
    fun mapToGalleryList(data: BaseListResponse<GalleryResponse>): ArrayList<Gallery> {
        val list: ArrayList<Gallery> = ArrayList()
        // Add Upload Image Option
        list.add(Gallery("", false))
        // This slot keeps an empty image when no image is marked default.
        list.add(Gallery("", true))
        data.data?.list?.filter {
            !it.isExternal
        }?.forEach {
            val gallery = Gallery(it.image, it.isDefault)
            if (it.isDefault) {
                // The default image is written into the reserved slot instead of being appended.
                // If several images are default, the last one wins. This needs Gallery.image to be
                // mutable.
                list[1].image = it.image
            } else {
                list.add(gallery)
            }
        }
        return list

    }

    /**
     * Only external images are kept. Each default image is inserted at the front and the others
     * are appended, so [a, b(default), c] gives [b, a, c]. With several defaults, the last one
     * ends up first.
     */
    fun mapToInstagramGalleryList(data: BaseListResponse<GalleryResponse>): ArrayList<Gallery> {
        val list: ArrayList<Gallery> = ArrayList()
        // Add Instagram Photos
        data.data?.list?.filter {
            it.isExternal
        }?.forEach {
            val gallery = Gallery(it.image, it.isDefault)
            if (it.isDefault) {
                list.add(0, gallery)
            } else {
                list.add(gallery)
            }
        }
        return list

    }


    /**
     * Copies only the image from the upload response.
     */
    fun mapToGalleryUploadImage(data: UploadGalleryImageResponse): UploadGalleryImage {
        return UploadGalleryImage(data.image)
    }

    /**
     * Passes the delete response's data through unchanged.
     */
    fun mapToDeleteImagesGallery(it: DeleteGalleryImagesResponse): DeleteGalleryImages {
        return DeleteGalleryImages(
            it.data
        )
    }

    /**
     * Flattens general type, then center type, then category, then service, keeping that nesting
     * order. Each service's types are joined with " | ", e.g. ["A","B"] gives "A | B". A null or
     * empty list gives "". Each service counts as active; no offer or currency is carried.
     */
    fun mapToServices(data: List<GeneralCenterType>): List<ServiceItemListView> {
        // Price goes in as text through toString(), and duration and category id are copied as
        // they are.
        val list = ArrayList<ServiceItemListView>()
        data.forEach { generalCenterType ->
            generalCenterType.centerTypes.forEach { centerType ->
                centerType.centerTypeCategories.forEach { category ->
                    category.services.forEach { service ->
                        list.add(
                            ServiceItemListView(
                                id = service.id, name = service.name,
                                _price = service.price.toString(),
                                isActive = true,
                                categoryId = category.id,
                                offer = null,
                                duration = service.duration,
                                currency = "",
                                type = service.types?.takeIf { it.isNotEmpty() }?.joinToString(
                                    " | "
                                ) { it.name } ?: ""
                            )
                        )
                    }
                }
            }
        }
        // When the input is empty, or has no nested services, the result is an empty list.
        return list
    }


}
