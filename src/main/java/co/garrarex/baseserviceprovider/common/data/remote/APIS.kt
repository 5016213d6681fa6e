/*
 * Gathers backend endpoint addresses and query parameter keys as compile-time string constants,
 * grouped by feature in nested objects. Most URLs are templates of BASE_URL, the api/v1 version
 * segment and a controller path. Editing a shared private segment changes every URL that
 * interpolates it, while URLs that spell the same segment literally keep the old text. OData list
 * endpoints take the odata segment in place of api/v1.
 */
package co.garrarex.baseserviceprovider.common.data.remote

/**
 * Every value here is a const val, which Kotlin inlines into each use site and accepts as an
 * annotation argument. Templates built only from other const vals stay constant expressions, so
 * referencing a non-const value in one would not compile.
 */
object APIS {

    //API VERSION
    private const val PATH_API_VERSION_1 = "api/v1"

    // ODATA
    private const val PATH_O_DATA = "odata"

    // BASE URL
    const val BASE_URL = "https://api-service-provider.example/"

    // PATHS
    private const val PATH_CATEGORY = "Category"
    /**
     * Controller segments used by the nested objects; none starts or ends with a slash, because
     * each template inserts the slash after the version segment and between segments itself.
     */
    private const val PATH_EMPLOYEE = "Employee"
    private const val PATH_SERVICE = "Service"
    private const val PATH_GENERAL_CENTER_TYPES = "GeneralCenterType"
    /**
     * PATH_BOOKING feeds only three URLs in Booking. The other Booking URLs, and the Booking URLs
     * in Reviews and Account, write Booking literally, so renaming this segment leaves them
     * unchanged.
     */
    private const val PATH_BOOKING = "Booking"
    private const val PATH_OFFER = "Offer"
    private const val PATH_REPLIES = "SavedReply"
    /**
     * PATH_VOUCHER feeds most Voucher URLs and Clients.URL_SEND_VOUCHER, but not the
     * GetActiveVoucher URLs in Reviews and Account, which write Voucher literally.
     */
    private const val PATH_VOUCHER = "Voucher"

    object CenterType {

        //QUERY PARAMS
        const val QUERY_CENTER_TYPE_LIST = "centerTypeList"

        // URLs
        const val URL_GET_ALL_GENERAL_CENTER_TYPES = "$BASE_URL$PATH_API_VERSION_1/$PATH_GENERAL_CENTER_TYPES/GetGeneralCenterTypes"
        /**
         * Worked join: BASE_URL, then api/v1, a slash, GeneralCenterType, a slash and
         * GeneralCenterTypes. Nothing is inserted between BASE_URL and the version, so the
         * trailing slash of BASE_URL is what separates them.
         */
        const val URL_GET_GENERAL_CENTER_TYPES = "$BASE_URL$PATH_API_VERSION_1/$PATH_GENERAL_CENTER_TYPES/GeneralCenterTypes"
        const val URL_CENTER_TYPES_CATEGORIES = "$BASE_URL$PATH_API_VERSION_1/$PATH_CATEGORY/GetCenterTypeCategories"
        /**
         * Lives with center types but targets the ServiceProvider controller, written literally,
         * so it does not follow changes to any controller segment constant.
         */
        const val URL_CENTER_TYPES_SUPERVISOR = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/GetSpCenterTypes"

    }

    object Services {
        //QUERY PARAMS
        const val QUERY_GENERAL_CENTER_TYPE_ID = "generalCenterTypeId"
        /**
         * Same key text as Offer.QUERY_SERVICE_ID but a separate constant, so editing one leaves
         * the other as it was.
         */
        const val QUERY_SERVICE_ID = "serviceId"

        // URLs
        const val URL_GET_SERVICES_LIST = "$BASE_URL$PATH_API_VERSION_1/$PATH_GENERAL_CENTER_TYPES/serviceList"
        /**
         * Unlike the other Services URLs this has no BASE_URL prefix, so its whole value is the
         * relative path api/v1/Service/getServiceOffers.
         */
        const val URL_GET_SERVICES_LIST_WITH_OFFERS = "$PATH_API_VERSION_1/$PATH_SERVICE/getServiceOffers"
        const val URL_GET_SERVICES = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/GetSPServices"
        const val URL_ACTIVATE_AND_DEACTIVATE_SERVICE = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/activateAndDeactivateService"
        const val URL_EDIT_SERVICE_PRICE = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/editServicePrice"
        const val URL_DELETE_SERVICE = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/deleteService"
        const val URL_GET_SERVICE_DETAILS_BY_ID = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/getServiceById"
        const val URL_ADD_SERVICE = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/AddService"
        const val URL_EDIT_SERVICE = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/EditService"
        const val URL_GET_SERVICES_OFFERS = "$BASE_URL$PATH_API_VERSION_1/$PATH_SERVICE/GetServicesForOffer"
    }

    object Employee {
        // QUERY PARAMS
        const val QUERY_CENTER_TYPE_CATEGORY_ID = "centerTypeCategoryID"

        // URLS
        const val URL_GET_EMPLOYEES_BY_CATEGORY_ID = "$BASE_URL$PATH_API_VERSION_1/$PATH_EMPLOYEE/GetEmployeesByCategory"
    }

    /**
     * URL_GET_OFFERS puts the version after the odata segment, giving odata/v1/OfferList, whereas
     * the other Offer URLs put api/v1 before the Offer segment.
     */
    object Offer {
        // QUERY PARAMS
        const val QUERY_OFFER_ID = "offerId"
        const val QUERY_SERVICE_ID = "serviceId"
        // URLS
        const val URL_GET_OFFERS = "$BASE_URL$PATH_O_DATA/v1/OfferList"
        const val URL_ADD_OFFER = "$BASE_URL$PATH_API_VERSION_1/$PATH_OFFER/addOffer"
        const val URL_DELETE_OFFER = "$BASE_URL$PATH_API_VERSION_1/$PATH_OFFER/deleteOffer"
        const val URL_GET_OFFER_BY_ID = "$BASE_URL$PATH_API_VERSION_1/$PATH_OFFER/Details"
    }

    object Voucher {
        // QUERY PARAMS
        const val QUERY_VOUCHER_ID = "voucherId"
        // URLS
        const val URL_ADD_VOUCHER = "$BASE_URL$PATH_API_VERSION_1/$PATH_VOUCHER/add"
        const val URL_DELETE_VOUCHER = "$BASE_URL$PATH_API_VERSION_1/$PATH_VOUCHER/Delete"
        const val URL_CUSTOMER_LIST = "$BASE_URL$PATH_API_VERSION_1/$PATH_VOUCHER/CustomerList"
        const val URL_GET_VOUCHERS = "$BASE_URL$PATH_API_VERSION_1/$PATH_VOUCHER/getAll"
        /**
         * Grouped with vouchers but built on the ServiceProvider controller, so PATH_VOUCHER does
         * not affect it.
         */
        const val URL_PROVIDER_CUSTOMERS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/GetServiceProviderCustomers"
        const val URL_SEND_VOUCHER = "$BASE_URL$PATH_API_VERSION_1/$PATH_VOUCHER/SendVoucher"
    }

    /**
     * URL_GET_HISTORY_TRANSACTIONS wraps BASE_URL in braces because a letter follows; written
     * without them, the template would look up a name BASE_URLOdata and fail to compile. The
     * trailing slash of BASE_URL supplies the separator. It spells Odata literally rather than
     * using PATH_O_DATA, so it keeps its own capitalisation.
     */
    object History {
        // URLS
        const val URL_GET_HISTORY_TRANSACTIONS = "${BASE_URL}Odata/WalletTransactionOdata"
        const val URL_GET_HISTORY_BALANCE = "$BASE_URL$PATH_API_VERSION_1/Wallet/balance"
    }

    object Clients {
        /**
         * No braces are needed here: a dollar sign or slash ends each template name, so the two
         * references join cleanly into BASE_URL, odata and a slash.
         */
        const val URL_GET_CLIENTS = "$BASE_URL$PATH_O_DATA/SPCustomerOdata"
        const val URL_GET_CLIENT_HISTORY = "$BASE_URL$PATH_O_DATA/CustomerBookingOdata"
        const val URL_ADD_CLIENT = "$BASE_URL$PATH_API_VERSION_1/AnonymousCustomer/Add"
        /**
         * Builds exactly the same string as Voucher.URL_SEND_VOUCHER, so both names address one
         * endpoint, and both move when PATH_VOUCHER or the version segment changes.
         */
        const val URL_SEND_VOUCHER = "$BASE_URL$PATH_API_VERSION_1/$PATH_VOUCHER/SendVoucher"
    }

    /**
     * Query keys for saved replies sit beside URLs built on the SavedReply segment; the URLs
     * differ only in their final action, Get, add or Delete.
     */
    object Replies {
        // QUERY PARAMS
        const val QUERY_REPLIES_TYPE = "replyType"
        const val QUERY_REPLIES_ID = "id"
        const val QUERY_REPLIES_MODEL = "savedReplyModel"
        // URL
        const val URL_GET_REPLIES = "$BASE_URL$PATH_API_VERSION_1/$PATH_REPLIES/Get"
        const val URL_ADD_REPLIES = "$BASE_URL$PATH_API_VERSION_1/$PATH_REPLIES/add"
        const val URL_DELETE_REPLIES = "$BASE_URL$PATH_API_VERSION_1/$PATH_REPLIES/Delete"
    }

    /**
     * Review endpoints span several controllers: Voucher, Customer, ServiceProvider, Booking,
     * ServiceProviderReview, CustomerReview and BookingReview, all spelled literally, plus one
     * OData feed. None of them follows a change to the shared controller segments.
     */
    object Reviews {

        //URLS
        const val URL_GET_VOUCHERS = "$BASE_URL$PATH_API_VERSION_1/Voucher/GetActiveVoucher"
        const val URL_GET_CUSTOMER_REVIEWS = "$BASE_URL$PATH_API_VERSION_1/Customer/serviceProviderRates"
        const val URL_GET_CUSTOMER_RATES = "$BASE_URL${PATH_O_DATA}/CustomerRateOData"
        const val URL_RATES_SP_INFO = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/GetRateInfo"
        const val URL_GET_REVIEWS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/Reviews"
        const val URL_RATE_CUSTOMER = "$BASE_URL$PATH_API_VERSION_1/Booking/RateCustomer"
        const val URL_REPORT_RATE = "$BASE_URL$PATH_API_VERSION_1/ServiceProviderReview/ReportReview"
        const val URL_GET_CLIENT_REVIEWS = "$BASE_URL$PATH_API_VERSION_1/Customer/GetRate"
        const val URL_SEND_CUSTOMER_REPLY = "$BASE_URL$PATH_API_VERSION_1/CustomerReview/Reply"
        const val URL_SEND_REPLY = "$BASE_URL$PATH_API_VERSION_1/BookingReview/Reply"
        const val URL_GET_REVIEW_DETAILS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/ReviewDetails"
    }

    object Booking {

        //QUERY PARAMS
        const val QUERY_END_DATE = "endDate"
        const val QUERY_START_DATE = "startDate"
        const val QUERY_IS_QUEUE = "isQueue"
        /**
         * The key text is EmployeeID, capitalised unlike the lower camel case keys elsewhere;
         * whatever this string says is the parameter name wherever the constant is used.
         */
        const val QUERY_EMPLOYEE_ID = "EmployeeID"

        // URLs
        const val URL_GET_APPOINTMENT_BOOKINGS = "$BASE_URL$PATH_API_VERSION_1/AppointmentBooking"
        const val URL_BOOK = "$BASE_URL$PATH_API_VERSION_1/Booking/AddBooking"
        const val URL_CHECK_ANONYMOUS_USER = "$BASE_URL$PATH_API_VERSION_1/Booking/checkAnonymousCustomerPhoneExist"
        const val URL_GET_PREVIOUS_RESERVATIONS = "$BASE_URL${PATH_O_DATA}/PreviousBookingOdata"
        const val URL_GET_UPCOMING_RESERVATIONS = "$BASE_URL${PATH_O_DATA}/UpcommingBookingOdata"
        /**
         * Uses PATH_BOOKING, while neighbours such as URL_BOOK spell Booking literally; both forms
         * give the same segment only while PATH_BOOKING stays Booking.
         */
        const val URL_GET_EMPLOYEES = "$BASE_URL$PATH_API_VERSION_1/$PATH_BOOKING/GetServiceEmployees"
        const val URL_GET_QUEUE_SERVICES = "$BASE_URL$PATH_API_VERSION_1/$PATH_BOOKING/GetQueueServices"
        const val URL_GET_APPOINTMENT_SERVICES = "$BASE_URL$PATH_API_VERSION_1/Booking/GetAppointmentServices"
        const val URL_GET_QUEUE_BOOKINGS = "$BASE_URL$PATH_API_VERSION_1/Booking/Queuebookings"
        const val URL_GET_BOOKING_DETAILS = "$BASE_URL$PATH_API_VERSION_1/Booking/getBookingDetails"
        const val URL_IS_WORKING_DAY = "$BASE_URL$PATH_API_VERSION_1/WorkingDay/IsBookingDateWorkingDay"
        /**
         * Same Employee controller name as PATH_EMPLOYEE, but written literally, so it does not
         * follow changes to that segment.
         */
        const val URL_GET_SP_EMPLOYEES = "$BASE_URL$PATH_API_VERSION_1/Employee/GetEmployees"
        const val URL_CANCEL_BOOKING = "$BASE_URL$PATH_API_VERSION_1/Booking/updateBookingStatus"
        /**
         * Like Services.URL_GET_SERVICES_LIST_WITH_OFFERS, this has no BASE_URL prefix, so it is
         * the relative path api/v1/Booking/GetSPBookings.
         */
        const val URL_GET_ADMIN_BOOKINGS = "$PATH_API_VERSION_1/$PATH_BOOKING/GetSPBookings"
    }

    object Account {
        // PATHS
        private const val PATH_ADD_EMPLOYEE = "Employee/Add"
        private const val PATH_ADD_INSTAGRAM_TOKEN = "InstaLink/Add"
        private const val PATH_ADD_PAUSE_TIME_FOR_EMPLOYEE = "EmployeeTimeOff/AddEmployeeTimeOff"
        private const val PATH_ADD_WORKING_DAYS = "ServiceProvider/addWorkingTime"
        private const val PATH_BOOKING_CHAIR_LIST = "Booking/GetChairBookingsList"
        private const val PATH_CHANGE_ADDRESS = "ServiceProvider/UpdateAddress"
        private const val PATH_CHANGE_PASSWORD = "ServiceProvider/changeProviderPassword"
        private const val PATH_CHANGE_PROFILE_CITY = "ServiceProvider/UpdateCity"
        private const val PATH_CHANGE_PROFILE_EMAIL = "ServiceProvider/changeProviderEmail"
        private const val PATH_CHANGE_PROFILE_IMAGE = "Image/updateProfileImage"
        private const val PATH_CHANGE_PROFILE_NAME = "ServiceProvider/changeName"
        private const val PATH_CHANGE_UPDATE_PROFILE = "ServiceProvider/updateProfile"
        private const val PATH_DELETE_EMPLOYEE = "Employee/Delete"
        private const val PATH_DELETE_IMAGES_GALLERY = "Image/deleteSPImage"
        private const val PATH_DELETE_WORKING_DAY = "ServiceProvider/deleteWorkingTime"
        private const val PATH_EDIT_EMPLOYEE = "Employee/Edit"
        private const val PATH_ENABLE_DISABLE_ONLINE_BOOKING = "ServiceProvider/enableDisableOnlineBooking"
        private const val PATH_ENABLE_DISABLE_PRIVATE_PLACES = "ServiceProvider/goPrivatPlace"
        private const val PATH_GET_ALL_CITIES = "City/getAllCities"
        private const val PATH_GET_CHAIRS = "ServiceProvider/GetAvailableChairs"
        private const val PATH_GET_GALLERY = "Image/SPImages"
        private const val PATH_GET_NUM_OF_CHAIRS = "SPChair/Get"
        private const val PATH_GET_VOUCHERS = "Voucher/GetActiveVoucher"
        private const val PATH_REMOVE_INSTAGRAM_TOKEN = "InstaLink/remove"
        private const val PATH_SERVICE_PROVIDER = "ServiceProvider"
        private const val PATH_TOGGLE_BOOKING_WIZARD_BOOKING = "ServiceProvider/BookingWizardEnabled"
        private const val PATH_UPDATE_NUM_OF_CHAIRS = "SPChair/Update"
        private const val PATH_UPDATE_WORKING_DAY = "ServiceProvider/UpdateWorkingTime"
        private const val PATH_UPLOAD_IMAGE_GALLERY = "Image/uploadSPImage"
        private const val PATH_VIEW_EMPLOYEES = "ServiceProvider/viewEmployees"
        private const val PATH_VIEW_PROFILE = "ServiceProvider/serviceProviderProfile"
        private const val PATH_VIEW_WORKING_DAYS = "ServiceProvider/WorkingTime"

        /**
         * Every Account URL is BASE_URL, api/v1 and a literal controller and action path, except
         * the invoice and referral history feeds, which use the odata segment instead.
         */
        const val URL_VIEW_PROFILE = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/serviceProviderProfile"
        const val URL_UPDATE_PROFILE = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/updateProfile"
        const val URL_ADD_EMPLOYEE = "$BASE_URL$PATH_API_VERSION_1/Employee/Add"
        const val URL_EDIT_EMPLOYEE = "$BASE_URL$PATH_API_VERSION_1/Employee/Edit"
        const val URL_DELETE_EMPLOYEE = "$BASE_URL$PATH_API_VERSION_1/Employee/Delete"
        const val URL_ADD_PAUSE_TIME_FOR_EMPLOYEE = "$BASE_URL$PATH_API_VERSION_1/EmployeeTimeOff/AddEmployeeTimeOff"
        const val URL_DELETE_PAUSE_TIME = "$BASE_URL$PATH_API_VERSION_1/EmployeeTimeOff/DeleteEmployeeTimeOff"
        const val URL_VIEW_EMPLOYEES = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/viewEmployees"
        /**
         * The braces around PATH_O_DATA are optional here because a slash follows; the value is
         * BASE_URL, odata, a slash and SPInvoiceOData.
         */
        const val URL_GET_INVOICES = "$BASE_URL${PATH_O_DATA}/SPInvoiceOData"
        const val URL_UPDATE_PASSWORD = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/changeProviderPassword"
        const val URL_GET_INVOICE_IMAGE = "$BASE_URL$PATH_API_VERSION_1/Checkout/GetInvoiceImageByUniqueKey"
        const val URL_UPDATE_WORKING_DAY = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/UpdateWorkingTime"
        const val URL_ADD_WORKING_DAYS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/addWorkingTime"
        const val URL_DELETE_WORKING_DAY = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/deleteWorkingTime"
        const val URL_VIEW_WORKING_DAYS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/WorkingTime"
        /**
         * These two lack the URL_ prefix of their neighbours but are built the same way; reading
         * and setting go to separate actions, GetSPVAT and SetSPVAT.
         */
        const val GET_SERVICE_PROVIDER_VAT = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/GetSPVAT"
        const val SET_SERVICE_PROVIDER_VAT = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/SetSPVAT"
        const val URL_CHANGE_PROFILE_NAME = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/changeName"
        const val URL_CHANGE_PROFILE_EMAIL = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/changeProviderEmail"
        const val URL_GET_MINIMUM_LIMIT_NUMBER = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/GetHomeServicesMinimumCharge"
        const val URL_UPDATE_MINIMUM_LIMIT_NUMBER = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/UpdateHomeServicesMinimumCharge"
        const val URL_CHANGE_PROFILE_IMAGE = "$BASE_URL$PATH_API_VERSION_1/Image/updateProfileImage"
        const val URL_CHANGE_PROFILE_CITY = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/UpdateCity"
        const val URL_GET_ALL_CITIES = "$BASE_URL$PATH_API_VERSION_1/City/getAllCities"
        const val URL_GET_GALLERY = "$BASE_URL$PATH_API_VERSION_1/Image/SPImages"
        const val URL_DELELTE_IMAGES_GALLERY = "$BASE_URL$PATH_API_VERSION_1/Image/deleteSPImage"
        const val URL_UPLOAD_IMAGE_GALLERY = "$BASE_URL$PATH_API_VERSION_1/Image/uploadSPImage"
        const val URL_GET_CHAIR_BOOKING = "$BASE_URL$PATH_API_VERSION_1/Booking/GetChairBookingsList"
        /**
         * URL_GET_NUM_OF_AVAILABLE_CHAIRS and URL_UPDATE_NUM_OF_AVAILABLE_CHAIRS target the
         * SPChair controller, while the similarly named URL_GET_AVAILABLE_CHAIRS goes to
         * ServiceProvider/GetAvailableChairs.
         */
        const val URL_GET_NUM_OF_AVAILABLE_CHAIRS = "$BASE_URL$PATH_API_VERSION_1/SPChair/Get"
        const val URL_UPDATE_NUM_OF_AVAILABLE_CHAIRS = "$BASE_URL$PATH_API_VERSION_1/SPChair/Update"
        const val URL_GET_AVAILABLE_CHAIRS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/GetAvailableChairs"
        const val URL_REFER_CODE = "$BASE_URL$PATH_API_VERSION_1/ReferralCode/Get"
        const val URL_REFER_HISTORY = "$BASE_URL${PATH_O_DATA}/WalletOdata"
        const val URL_CHANGE_ADDRESS = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/UpdateAddress"
        const val URL_UPDATE_FREELANCE_CERTIFICATE_NUMBER = "$BASE_URL$PATH_API_VERSION_1/FreelanceCertificate/Update"
        const val URL_GET_FREELANCE_CERTIFICATE_NUMBER = "$BASE_URL$PATH_API_VERSION_1/FreelanceCertificate/Get"
        /**
         * Holds the same string as Reviews.URL_GET_VOUCHERS, written out separately, so editing
         * one does not update the other.
         */
        const val URL_VOUCHERS = "$BASE_URL$PATH_API_VERSION_1/Voucher/GetActiveVoucher"
        const val URL_ENABLE_DISABLE_PRIVATE_PLACES = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/goPrivatPlace"
        const val URL_TOGGLE_BOOKING_WIZARD_BOOKING = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/BookingWizardEnabled"
        const val URL_ENABLE_DISABLE_ONLINE_BOOKING = "$BASE_URL$PATH_API_VERSION_1/ServiceProvider/enableDisableOnlineBooking"
        /**
         * Grouped under Account but built on the Booking controller path, written literally.
         */
        const val URL_CALCULATE_BOOKING_PRICE = "$BASE_URL$PATH_API_VERSION_1/Booking/CalculateBookingPrice"
        const val URL_ADD_INSTAGRAM_TOKEN = "$BASE_URL$PATH_API_VERSION_1/InstaLink/Add"
        const val URL_REMOVE_INSTAGRAM_TOKEN = "$BASE_URL$PATH_API_VERSION_1/InstaLink/remove"
        /**
         * The only Device endpoint in this file; it follows the same BASE_URL and api/v1 layout as
         * the rest of Account.
         */
        const val URL_CHANGE_LANGUAGE = "$BASE_URL$PATH_API_VERSION_1/Device/ChangeDeviceLanguage"
    }
}
