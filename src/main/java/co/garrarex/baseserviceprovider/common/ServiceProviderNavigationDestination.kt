/*
 * Groups the service provider's navigation contracts into three nested interfaces (offers, account
 * and services); the outer interface has no members of its own and only serves as a namespace.
 * Abstract methods return BaseNavigationDestination fragment or activity destinations, and their
 * type argument often matches the argument they accept; implementing classes supply them. The
 * default helpers build Bundles, mostly by turning model objects into JSON strings with Gson. The
 * receiving screen therefore has to parse each string back into the same type with Gson, rather
 * than read a Parcelable. Each helper creates a new Gson instance per call.
 */
package co.garrarex.baseserviceprovider.common

import android.os.Bundle

import co.garrarex.baseserviceprovider.modules.account.account.entities.AddressObj
import co.garrarex.baseserviceprovider.modules.account.account.entities.EditProfile
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.ReplyData
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.CardsData
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination
import com.google.gson.Gson

import java.util.ArrayList

interface ServiceProviderNavigationDestination {

    /**
     * Both OfferDetails and DeleteOffer take a nullable ServiceItemListView and return a
     * destination typed on it, while AddOffer takes nothing and is typed on Unit.
     */
    interface OffersNavigationDestination {
        fun OfferDetails(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView>

        fun DeleteOffer(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView>

        fun AddOffer() : BaseNavigationDestination.Fragments<Unit>
    }

    //region Account Navigation
    interface AccountNavigationDestination {

        fun AddAddress(args: AddressObj?): BaseNavigationDestination.Fragments<AddressObj>

        /**
         * This is the only member in the file that returns an Activities destination; every other
         * member returns Fragments.
         */
        fun reOpenGarrarex(): BaseNavigationDestination.Activities<Unit>

        fun AddEmployeeDestination(): BaseNavigationDestination.Fragments<Unit>

        fun ViewEmployeesDestination(): BaseNavigationDestination.Fragments<Unit>

        /**
         * EditEmployeeDestination, ChatDestination and InstagramDestination take a caller-built
         * Bundle and have no builder here, so the caller decides the keys.
         */
        fun EditEmployeeDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit>
        fun ChatListDestination(): BaseNavigationDestination.Fragments<Unit>

        fun ChatDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit>

        fun VatSettings(): BaseNavigationDestination.Fragments<Unit>
        
        fun ViewCitiesDestination(): BaseNavigationDestination.Fragments<Unit>
        fun MinimumLimitForHomeBookings(): BaseNavigationDestination.Fragments<Unit>
        fun SelectPauseTimeEmployeeDestination(): BaseNavigationDestination.Fragments<Unit>

        fun AddPauseTimeDestination(): BaseNavigationDestination.Fragments<Unit>

        fun AddWorkingDaysDestination(): BaseNavigationDestination.Fragments<Unit>

        fun ViewWorkingDaysDestination(): BaseNavigationDestination.Fragments<Unit>

        fun InvoiceImageDestination(invoiceBase64: String?): BaseNavigationDestination.Fragments<Unit>

        /**
         * The destination accepts a null working day, but goToEditWorkingHoursArgs needs a
         * non-null one. The day is stored as a Gson JSON string under "arg_working_day", not as a
         * Parcelable.
         */
        fun editWorkingDaysDestination(workingDay: WorkingDayWithCheck?): BaseNavigationDestination.Fragments<Unit>

        fun goToEditWorkingHoursArgs(workingDay: WorkingDayWithCheck) = Bundle().apply {
            putString("arg_working_day", Gson().toJson(workingDay))
        }

        fun Logout(): BaseNavigationDestination.Fragments<Unit>

        fun BusinessSettingsDestination(): BaseNavigationDestination.Fragments<Unit>

        fun InstagramDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit>
        fun ViewGalleryDestination(): BaseNavigationDestination.Fragments<Unit>
        fun FreelanceCertificateNumberDestination(): BaseNavigationDestination.Fragments<Unit>
        fun EditNameOrEmailAccountSettingsDestination(args: EditProfile?): BaseNavigationDestination.Fragments<EditProfile>
        fun AccountSettingsDestination(): BaseNavigationDestination.Fragments<Unit>

        fun AccountChangePasswordDestination(): BaseNavigationDestination.Fragments<Unit>

        fun InvoicesDestination(): BaseNavigationDestination.Fragments<Unit>
        fun HistoryDestination(): BaseNavigationDestination.Fragments<Unit>

        fun changeLanguage(): BaseNavigationDestination.Fragments<Unit>

        fun manageChairsDestination(): BaseNavigationDestination.Fragments<Unit>

        fun updateChairsDestination(): BaseNavigationDestination.Fragments<Unit>

    }
    //endregion

    //region Services Navigation
    interface ServicesNavigationDestination {
        fun CreateReply(): BaseNavigationDestination.Fragments<Unit>

        fun SelectServiceCategoryDestination():  BaseNavigationDestination.Fragments<Unit>


        fun CreateVoucher(): BaseNavigationDestination.Fragments<Unit>

        fun OpenVoucherDetails(voucher: Voucher?): BaseNavigationDestination.Fragments<Unit>
        /**
         * Writes the voucher as JSON under "voucher". sendVoucherArgs below builds a Bundle with
         * the same key and format, so the two Bundles have the same shape.
         */
        fun goToVoucherDetailsArgs(voucher: Voucher) = Bundle().apply {
            putString("voucher", Gson().toJson(voucher))
        }

        fun OpenVoucherList(): BaseNavigationDestination.Fragments<Unit>

        fun CreateClient(): BaseNavigationDestination.Fragments<Unit>

        /**
         * The service is identified only by its Int id, and the destination is typed on Int to
         * match.
         */
        fun CreateOffer(serviceId: Int): BaseNavigationDestination.Fragments<Int>

        fun OpenOfferList(): BaseNavigationDestination.Fragments<Unit>


        fun OpenOfferServices(): BaseNavigationDestination.Fragments<Unit>

        fun OpenOfferDetails(id: String?): BaseNavigationDestination.Fragments<Unit>

        /**
         * The offer id is kept as a nullable String, matching OpenOfferDetails, and is put even
         * when null.
         */
        fun goToOfferDetailsArgs(offerId: String?) = Bundle().apply {
            putString("offerId", offerId)
        }

        /**
         * Unlike OffersNavigationDestination.DeleteOffer, this takes the domain Service and
         * returns Fragments<Service>. The parameter types differ, so a class implementing both
         * interfaces ends up with two overloads.
         */
        fun DeleteOffer(service: Service?): BaseNavigationDestination.Fragments<Service>

        fun OpenReviewsList(): BaseNavigationDestination.Fragments<Unit>

        fun OpenReviewDetails(id: String?, fromClient: Boolean): BaseNavigationDestination.Fragments<Unit>

        fun goToReviewDetailsArgs(id: String?, fromClient: Boolean) = Bundle().apply {
            putString("id", id)
            putBoolean("fromClient", fromClient)
        }

        fun OpenClientsList(): BaseNavigationDestination.Fragments<Unit>

        fun OpenRepliesList(): BaseNavigationDestination.Fragments<Unit>

        fun OpenReferFriend(): BaseNavigationDestination.Fragments<Unit>

        fun ServiceActions(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView>

        fun openCard(cards: List<Voucher>?, reviewId: String, fromClient: Boolean): BaseNavigationDestination.Fragments<Unit>

        /**
         * The list is wrapped in CardsData before serialization, so the JSON is an object holding
         * the list, not a bare array. With a null list, Gson by default leaves the null field out
         * of the JSON.
         */
        fun goToCardsArgs(cards: List<Voucher>?, reviewId: String, fromClient: Boolean) = Bundle().apply {
            // cards is copied into a new ArrayList, so any List implementation or null is
            // accepted here.
            putString("cards", Gson().toJson(CardsData(cards?.let { ArrayList(it) })))
            putString("reviewId", reviewId)
            putBoolean("fromClient", fromClient)
        }

        /**
         * This overload drops reviewId and fromClient and takes a customer id instead. Both
         * goToCardsArgs builders write "cards" the same way, so only the other keys differ.
         */
        fun openCard(cards: List<Voucher>?, custId: Int): BaseNavigationDestination.Fragments<Unit>

        fun goToCardsArgs(cards: List<Voucher>?, custId: Int) = Bundle().apply {
            // cards is copied the same way. The customer id is stored as an Int, unlike the
            // String ids in the review bundles.
            putString("cards", Gson().toJson(CardsData(cards?.let { ArrayList(it) })))
            putInt("customerId", custId)
        }

        fun openReplies(type: Int, replies: List<Reply>?, reviewId: String, fromClient: Boolean): BaseNavigationDestination.Fragments<Unit>

        /**
         * The type is stored as a String, so type 2 becomes "2" and must be parsed back on the
         * receiving side. Replies are wrapped in ReplyData just as cards are wrapped in CardsData.
         */
        fun goToRepliesArgs(type: Int, replies: List<Reply>?, reviewId: String, fromClient: Boolean) = Bundle().apply {
            // replies is copied into a new ArrayList, so any List implementation or null works.
            putString("replies", Gson().toJson(ReplyData(replies?.let { ArrayList(it) })))
            putString("type", type.toString())
            putString("reviewId", reviewId)
            putBoolean("fromClient", fromClient)
        }

        fun sendVoucher(voucher: Voucher?): BaseNavigationDestination.Fragments<Unit>

        fun sendVoucherArgs(voucher: Voucher) = Bundle().apply {
            putString("voucher", Gson().toJson(voucher))
        }

        fun openClientDetails(client: Client?): BaseNavigationDestination.Fragments<Unit>

        /**
         * Builds the same kind of JSON Bundle as the expression-bodied helpers, but with a block
         * body and an explicit Bundle return type.
         */
        fun goToClientDetailsArgs(client: Client): Bundle {
            return Bundle().apply {
                putString("client", Gson().toJson(client))
            }
        }

        fun showCustomerReviews(id: Int): BaseNavigationDestination.Fragments<Unit>

        /**
         * showCustomerRates takes an Int id and a nullable name, while goToRateDetailsArgs takes a
         * String id and a non-null name. A caller must therefore convert, for example 42 to "42",
         * and supply a name before building the Bundle. The rate is stored with putDouble.
         */
        fun showCustomerRates(id: Int, name: String?, rate: Double): BaseNavigationDestination.Fragments<Unit>

        fun goToRateDetailsArgs(id: String?, name: String, rate: Double) = Bundle().apply {
            putString("id", id)
            putString("name", name)
            putDouble("rate", rate)
        }


        /**
         * Takes a caller-built Bundle, just as the account destinations that accept a Bundle do.
         */
        fun goToServices(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit>

        /**
         * The parameter is a ServiceItemListView, but the destination is typed on Int, unlike
         * EditPrice and DeleteService, which are typed on the view.
         */
        fun EditService(service: ServiceItemListView?): BaseNavigationDestination.Fragments<Int>

        fun EditPrice(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView>

        fun DeleteService(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView>

        fun AddNewServiceDestination(args: Int): BaseNavigationDestination.Fragments<Int>

        /**
         * The default of null is fixed by this declaration, because Kotlin does not let overriding
         * functions redeclare defaults. An implementation therefore receives null whenever a
         * caller leaves employees out.
         */
        fun ServiceEmployeesList(
            args: Int,
            employees: Array<ServiceEmployeeView>? = null
        ): BaseNavigationDestination.Fragments<Int>

        /**
         * The new status is passed as a Boolean alongside the nullable service view, and the
         * destination is typed on ServiceItemListView.
         */
        fun ChangeStatus(
            args: ServiceItemListView?,
            newStatus: Boolean
        ): BaseNavigationDestination.Fragments<ServiceItemListView>
    }
    //endregion
}
