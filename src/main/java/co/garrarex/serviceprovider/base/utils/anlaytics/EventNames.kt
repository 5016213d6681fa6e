/*
 * Holds the string pieces that ApplicationAnalytics concatenates into Firebase event names: a
 * prefix, a screen part, and an action part built from a noun plus a suffix such as Clicked,
 * Selected or Typed.
 */
package co.garrarex.serviceprovider.base.utils.anlaytics

internal object EventNames {
    /**
     * Goes in front of every event name, giving names such as AND_SP_AddOffer_Clicked.
     */
    internal const val APP_PREFIX = "AND_SP_"

    internal const val ADD_APPOINTMENT = "AddAppointment_"
    internal const val ADD_CLIENT = "AddClient_"
    internal const val ADD_EMPLOYEE = "AddEmployee_"
    internal const val ADD_OFFER = "AddOffer_"
    internal const val ADD_SERVICE = "AddService_"
    internal const val ADD_VOUCHER = "AddVoucher_"
    internal const val CHECKOUT = "Checkout_"
    internal const val CHECK_CLIENT = "CheckClient_"
    internal const val NEW_BOOKING = "Booking_"
    /**
     * Unlike the screen parts above, these two lack a trailing underscore, so the action part
     * follows with no separator.
     */
    internal const val SELECT_CATEGORY = "SelectCategory"
    internal const val SELECT_EMPLOYEES = "SelectEmployees"
    internal const val SELECT_SERVICE = "SelectService_"

    internal const val ADD_BUTTON = "AddBtn"
    internal const val ADD_OTHER_SERVICE = "AddOtherService"
    internal const val BACK_BUTTON = "BackBtn"
    internal const val CHECK_NUMBER = "CheckNumBtn"
    internal const val CONFIRM_BUTTON = "ConfirmBtn"
    internal const val CONTINUE_BUTTON = "ContinueBtn"
    internal const val SKIP_BUTTON = "SkipBtn"
    internal const val SUBMIT_BUTTON = "SubmitBtn"

    /**
     * Nouns and suffixes that go after the screen part; callers join a noun and a suffix directly,
     * so MOBILE_TEXT and TYPED give MobileTyped.
     */
    internal const val CLICKED = "Clicked"
    internal const val ENGLISH_TEXT = "EnName"
    internal const val ARABIC_TEXT = "ArName"
    internal const val EMPLOYEE = "Employee"
    internal const val EMPLOYEE_TYPE = "EmployeeType"
    internal const val HOURS = "Hours"
    internal const val IMAGE_SELECTED = "ImgSelected"
    internal const val IMAGE_UPLOAD = "ImgUpload"
    internal const val MINUTES = "Minutes"
    internal const val MOBILE_TEXT = "Mobile"
    internal const val NAME_TEXT = "Name"
    internal const val OFFER_NAME_TEXT = "OfferName"
    internal const val OFFER_PERCENTAGE_TEXT = "OfferPercent"
    internal const val PRICE_TEXT = "Price"
    internal const val SELECTED = "Selected"
    internal const val SELECT_SERVICES = "SelectServices"
    internal const val SERVICE = "Service"
    internal const val TIME_BUTTON = "FreeTimeSlotBtn"

    /**
     * These three are used only as selection targets in the category picker, and each is followed
     * by SELECTED.
     */
    internal const val SERVICE_CATEGORY = "ServiceCat"
    internal const val GENERAL_CENTER_TYPE = "GeneralCent"
    internal const val CENTER_TYPE = "Cent"

    /**
     * Appended after text-field nouns such as NAME_TEXT or PRICE_TEXT, giving NameTyped or
     * PriceTyped.
     */
    internal const val TYPED = "Typed"
}
