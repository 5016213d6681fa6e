/*
 * Sends button-click, typing and selection events from the service-provider screens to Firebase
 * Analytics. Each nested flow object groups the events of one user journey. Each of its methods
 * builds a name from a screen part and an action part taken from EventNames, then hands it to the
 * private logFlowEventName. That function adds the app prefix and logs through a single
 * FirebaseAnalytics client. The client is the only shared state: it is fetched from Koin the first
 * time any event is logged, so Koin must already hold a FirebaseAnalytics definition by then.
 */
package co.garrarex.serviceprovider.base.utils.anlaytics

import android.app.Activity
import android.os.Bundle

import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_APPOINTMENT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_CLIENT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_EMPLOYEE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_OFFER
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_OTHER_SERVICE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_SERVICE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ADD_VOUCHER
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.APP_PREFIX
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ARABIC_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.BACK_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CENTER_TYPE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CHECKOUT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CHECK_CLIENT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CHECK_NUMBER
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CLICKED
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CONFIRM_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.CONTINUE_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.EMPLOYEE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.EMPLOYEE_TYPE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.ENGLISH_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.GENERAL_CENTER_TYPE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.HOURS
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.IMAGE_SELECTED
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.IMAGE_UPLOAD
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.MINUTES
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.MOBILE_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.NAME_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.NEW_BOOKING
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.OFFER_NAME_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.OFFER_PERCENTAGE_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.PRICE_TEXT
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SELECTED
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SELECT_CATEGORY
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SELECT_EMPLOYEES
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SELECT_SERVICE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SELECT_SERVICES
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SERVICE
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SERVICE_CATEGORY
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SKIP_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.SUBMIT_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.TIME_BUTTON
import co.garrarex.serviceprovider.base.utils.anlaytics.EventNames.TYPED
import com.calridex.basecleanarchitecture.utils.anlaytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * As a singleton it is called as
 * ApplicationAnalytics.AppointmentFlow.logEventClickedOnAppointment() and so on, with no instance
 * to create or pass around.
 */
object ApplicationAnalytics : Analytics {
    // Resolved from Koin's root scope on first use
    private val firebaseAnalytics by lazy {
        // The throwaway KoinComponent only supplies the inject() delegate. Reading its value does
        // the lookup once, and lazy caches the result so every later event reuses the same client.
        // If the lookup throws, lazy stays uninitialised and the next logged event tries again.
        object : KoinComponent {
            val value: FirebaseAnalytics by inject()
        }.value
    }

    /**
     * Events of the booking journey: checking a client by mobile number, adding or skipping a new
     * client, picking a service, employee and free time slot, confirming, then checkout. The
     * screen part changes as the user moves on, so this one flow spans CheckClient_, AddClient_,
     * SelectService_, Booking_ and Checkout_.
     */
    object AppointmentFlow {
        fun logEventClickedOnAppointment() {
            logFlowEventName(ADD_APPOINTMENT, CLICKED)
        }

        fun logEventMobileIsTyped() {
            // Builds AND_SP_CheckClient_MobileTyped; as in most methods here, the action part is
            // two constants joined with no separator.
            logFlowEventName(CHECK_CLIENT, "$MOBILE_TEXT$TYPED")
        }

        fun logEventClickedOnCheckNumber() {
            logFlowEventName(CHECK_CLIENT, "$CHECK_NUMBER$CLICKED")
        }

        fun logEventClickedOnSkipButtonInCheckClient() {
            logFlowEventName(CHECK_CLIENT, "$SKIP_BUTTON$CLICKED")
        }

        fun logEventClickedOnAddClient() {
            logFlowEventName(ADD_CLIENT, "$ADD_BUTTON$CLICKED")
        }

        fun logEventNameIsTyped() {
            logFlowEventName(ADD_CLIENT, "$NAME_TEXT$TYPED")
        }

        fun logEventClickedOnSkipButtonInAddNewClient() {
            logFlowEventName(ADD_CLIENT, "$SKIP_BUTTON$CLICKED")
        }

        fun logEventSelectedService() {
            // Uses CLICKED alone as the action, giving AND_SP_SelectService_Clicked. This differs
            // from AddOfferFlow.logEventSelectedService (AND_SP_SelectService_ServiceSelected),
            // although both methods share a name.
            logFlowEventName(SELECT_SERVICE, CLICKED)
        }

        fun logEventSelectedEmployee() {
            logFlowEventName(NEW_BOOKING, "$EMPLOYEE$CLICKED")
        }

        fun logEventSelectedTime() {
            logFlowEventName(NEW_BOOKING, "$TIME_BUTTON$CLICKED")
        }

        fun logEventConfirmBooking() {
            logFlowEventName(NEW_BOOKING, "$CONFIRM_BUTTON$CLICKED")
        }

        fun logEventAddOtherService() {
            logFlowEventName(CHECKOUT, "$ADD_OTHER_SERVICE$CLICKED")
        }

        fun logEventCheckoutClickedOnContinueButton() {
            logFlowEventName(CHECKOUT, "$CONTINUE_BUTTON$CLICKED")
        }
    }

    /**
     * Events of the add-employee form; every name starts with AND_SP_AddEmployee_, and the event
     * for opening the form uses CLICKED alone.
     */
    object AddEmployeeFlow {
        fun logEventClickedOnAddNewEmployee() {
            logFlowEventName(ADD_EMPLOYEE, CLICKED)
        }

        fun logEventEnglishNameIsTyped() {
            logFlowEventName(ADD_EMPLOYEE, "$ENGLISH_TEXT$TYPED")
        }

        fun logEventArabicNameIsTyped() {
            logFlowEventName(ADD_EMPLOYEE, "$ARABIC_TEXT$TYPED")
        }

        fun logEventMobileIsTyped() {
            logFlowEventName(ADD_EMPLOYEE, "$MOBILE_TEXT$TYPED")
        }

        fun logEventEmployeeTypeChanged() {
            logFlowEventName(ADD_EMPLOYEE, "$EMPLOYEE_TYPE$CLICKED")
        }

        fun logEventClickedOnImageUpload() {
            logFlowEventName(ADD_EMPLOYEE, "$IMAGE_UPLOAD$CLICKED")
        }

        fun logEventImageSelected() {
            // IMAGE_SELECTED is used as the whole action with no CLICKED or SELECTED suffix added,
            // giving AND_SP_AddEmployee_ImgSelected.
            logFlowEventName(ADD_EMPLOYEE, IMAGE_SELECTED)
        }

        fun logEventClickedOnAddButton() {
            logFlowEventName(ADD_EMPLOYEE, "$ADD_BUTTON$CLICKED")
        }

        fun logEventClickedOnBack() {
            logFlowEventName(ADD_EMPLOYEE, "$BACK_BUTTON$CLICKED")
        }
    }

    /**
     * Events of the add-offer form plus the service picker it opens; the picker events are filed
     * under SelectService_ rather than AddOffer_.
     */
    object AddOfferFlow {
        fun logEventClickedOnAddNewOffer() {
            logFlowEventName(ADD_OFFER, CLICKED)
        }

        fun logEventOfferNameIsTyped() {
            logFlowEventName(ADD_OFFER, "$OFFER_NAME_TEXT$TYPED")
        }

        fun logEventOfferPercentageIsTyped() {
            logFlowEventName(ADD_OFFER, "$OFFER_PERCENTAGE_TEXT$TYPED")
        }

        fun logEventClickedOnSelectServices() {
            logFlowEventName(ADD_OFFER, "$SELECT_SERVICES$CLICKED")
        }

        fun logEventClickedOnCreateOfferButton() {
            // The create-offer button is logged with the shared ADD_BUTTON part, giving
            // AND_SP_AddOffer_AddBtnClicked.
            logFlowEventName(ADD_OFFER, "$ADD_BUTTON$CLICKED")
        }

        fun logEventClickedOnBack() {
            logFlowEventName(ADD_OFFER, "$BACK_BUTTON$CLICKED")
        }

        fun logEventSelectedService() {
            logFlowEventName(SELECT_SERVICE, "${SERVICE}$SELECTED")
        }

        fun logEventClickedOnSubmitButton() {
            logFlowEventName(SELECT_SERVICE, "$SUBMIT_BUTTON$CLICKED")
        }
    }

    /**
     * Events of the add-voucher form, all under AND_SP_AddVoucher_.
     */
    object AddVoucherFlow {
        fun logEventClickedOnAddNewVoucher() {
            logFlowEventName(ADD_VOUCHER, CLICKED)
        }

        fun logEventVoucherCodeIsTyped() {
            // The voucher code is logged with the offer-name part, so the event reads
            // AND_SP_AddVoucher_OfferNameTyped; the voucher value below likewise becomes
            // AND_SP_AddVoucher_OfferPercentTyped.
            logFlowEventName(ADD_VOUCHER, "$OFFER_NAME_TEXT$TYPED")
        }

        fun logEventVoucherValueIsTyped() {
            logFlowEventName(ADD_VOUCHER, "$OFFER_PERCENTAGE_TEXT$TYPED")
        }

        fun logEventClickedOnBack() {
            logFlowEventName(ADD_VOUCHER, "$BACK_BUTTON$CLICKED")
        }

        fun logEventClickedOnSubmitButton() {
            logFlowEventName(ADD_VOUCHER, "$SUBMIT_BUTTON$CLICKED")
        }
    }

    /**
     * Events of the add-service form and the category and employee pickers it opens; the picker
     * events use SELECT_CATEGORY or SELECT_EMPLOYEES as the screen part.
     */
    object AddServiceFlow {
        fun logEventClickedOnAddNewService() {
            logFlowEventName(ADD_SERVICE, CLICKED)
        }

        fun logEventEnglishNameIsTyped() {
            logFlowEventName(ADD_SERVICE, "$ENGLISH_TEXT$TYPED")
        }

        fun logEventArabicNameIsTyped() {
            logFlowEventName(ADD_SERVICE, "$ARABIC_TEXT$TYPED")
        }

        fun logEventSelectCategory() {
            logFlowEventName(ADD_SERVICE, "$SELECT_CATEGORY$CLICKED")
        }

        fun logEventServiceCategorySelected() {
            logFlowEventName(SELECT_CATEGORY, "$SERVICE_CATEGORY$SELECTED")
        }

        fun logEventGeneralCenterTypeSelected() {
            // This is the longest name built here: 7 + 14 + 11 + 8 = 40 characters for
            // AND_SP_SelectCategoryGeneralCentSelected. That is Firebase's maximum event-name
            // length, so longer parts would push it over.
            logFlowEventName(SELECT_CATEGORY, "$GENERAL_CENTER_TYPE$SELECTED")
        }

        fun logEventCenterTypeSelected() {
            logFlowEventName(SELECT_CATEGORY, "$CENTER_TYPE$SELECTED")
        }

        fun logEventHoursSelected() {
            logFlowEventName(ADD_SERVICE, "$HOURS$SELECTED")
        }

        fun logEventMinutesSelected() {
            logFlowEventName(ADD_SERVICE, "$MINUTES$SELECTED")
        }

        fun logEventPriceIsTyped() {
            logFlowEventName(ADD_SERVICE, "$PRICE_TEXT$TYPED")
        }

        fun logEventSelectEmployees() {
            logFlowEventName(ADD_SERVICE, "$SELECT_EMPLOYEES$CLICKED")
        }

        fun logEventEmployeeSelected() {
            // SELECT_EMPLOYEES has no trailing underscore, so the parts run together as
            // AND_SP_SelectEmployeesEmployeeSelected.
            logFlowEventName(SELECT_EMPLOYEES, "$EMPLOYEE$SELECTED")
        }

        fun logEventClickedOnBackInAddNewService() {
            logFlowEventName(ADD_SERVICE, "$BACK_BUTTON$CLICKED")
        }

        fun logEventClickedOnAddButtonInAddService() {
            logFlowEventName(ADD_SERVICE, "$ADD_BUTTON$CLICKED")
        }
    }

    override fun currentScreen(activity: Activity, currentScreen: String) {

    }

    /**
     * Every caller in this object passes only the first two arguments, so params stays null and no
     * event carries parameters. The three parts are concatenated with no separator of their own,
     * and any underscore comes from the constants. For example, ADD_CLIENT with SKIP_BUTTON and
     * CLICKED gives AND_SP_AddClient_SkipBtnClicked.
     */
    private fun logFlowEventName(screenName: String, eventName: String, params: Bundle? = null) {
        // The first call here triggers the Koin lookup, so an event logged before Koin has started
        // fails at this line.
        firebaseAnalytics.logEvent("$APP_PREFIX$screenName$eventName", params)
    }
}
