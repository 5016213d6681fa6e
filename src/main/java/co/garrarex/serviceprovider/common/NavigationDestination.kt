/*
 * Holds the app's navigation destinations: each nested object or data class extends
 * BaseNavigationDestination and makes one screen change in its start method, on an Activity or on
 * a Fragment. Booking, Account, Offers and Service implement interfaces from the
 * baseserviceprovider package, and their methods only build destinations from the values given.
 * Nothing moves until start is called. Each start picks a NavController (the caller's own, the
 * main host found by fragment tag, or the host found by view id) and navigates to a destination
 * id. Most starts catch and log exceptions with Timber, while the !! checks in factory methods
 * throw to their callers.
 */
package co.garrarex.serviceprovider.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.features.account.args.AddAddressFragmentArgs
import co.garrarex.baseserviceprovider.features.account.args.EditAccountSettingsFragmentArgs
import co.garrarex.baseserviceprovider.features.employee.args.ServiceEmployeesListFragmentArgs
import co.garrarex.baseserviceprovider.features.offer.args.CreateOfferFragmentArgs
import co.garrarex.baseserviceprovider.features.offer.args.DeleteOfferDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.args.ChangeServiceStatusDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.args.DeleteServiceFragmentArgs
import co.garrarex.baseserviceprovider.features.services.args.ServiceDetailsFragmentArgs
import co.garrarex.baseserviceprovider.features.services.args.EditPriceBottomSheetDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.args.EditServiceFragmentArgs
import co.garrarex.baseserviceprovider.features.services.args.ServiceListItemActionsBottomSheetDialogFragmentArgs
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddressObj
import co.garrarex.baseserviceprovider.modules.account.account.entities.EditProfile
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.authentication.utils.AuthenticationNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.features.authentication.AuthenticationActivity
import co.garrarex.serviceprovider.features.main.MainActivity
import co.garrarex.serviceprovider.features.splash.SplashActivity

import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination

import timber.log.Timber

/**
 * An object used to hold all navigation destination for all app modules.
 */
object NavigationDestination {

    /**
     * Singleton destination that opens AuthenticationActivity. It carries no data (Unit), so every
     * caller shares one instance. It is built with true, and its start reads the inherited finish
     * flag to decide whether the launching activity closes after the new one is requested.
     */
    object Authentication : BaseNavigationDestination.Activities<Unit>(
        true, Unit
    ) {
        /**
         * Works on an Activity rather than a Fragment, so it can be started from any screen,
         * including one outside a NavHost. Nothing is caught here: a failing startActivity reaches
         * the caller.
         */
        override fun start(component: Activity) {
            // An explicit intent by class, with no extras and no flags, so AuthenticationActivity
            // begins from its own defaults and the task's existing activities are left in place.
            val intent = Intent(component, AuthenticationActivity::class.java)
            component.startActivity(intent)
            // Closing the caller after startActivity means that pressing back in the
            // authentication screens does not lead back to the screen that sent the user there.
            if (finish) component.finish()
        }

        object RegisterDestination : BaseNavigationDestination.Fragments<Unit>(
            true, Unit
        ) {
            override fun start(component: Fragment) {
            }
        }

        /**
         * Re-exposes two destinations defined in AuthenticationNavigationDestination, so callers
         * can reach the forgotten-password flows through NavigationDestination.Authentication.
         * These fields refer to the existing objects and do not create new ones.
         */
        val forgetPasswordDestination =
            AuthenticationNavigationDestination.Authentication.ForgetPassword
        val forgetPasswordDestinationEmail =
            AuthenticationNavigationDestination.Authentication.ForgerPasswordEmail

        /**
         * A data class, so two instances with the same Boolean compare equal. The flag is held as
         * args for the base type. start navigates on the caller's own controller, so that graph
         * must know R.id.emailLoginFragment, or navigate throws and the catch below logs it.
         */
        data class EmailLoginDestination(override val args: Boolean) :
            BaseNavigationDestination.Fragments<Boolean>(true, args) {
            override fun start(component: Fragment) {
                try {
                    // findNavController walks up from the fragment to the nearest NavHostFragment.
                    // It throws IllegalStateException when there is none, and that ends in the
                    // catch.
                    val navController = component.findNavController()
                    // popBackStack with inclusive false returns false when nothing was popped,
                    // and only then is the screen pushed. When emailLoginFragment is on the
                    // stack, every entry above it is removed, so it becomes current.
                    if (!navController.popBackStack(R.id.emailLoginFragment, false)) {
                        // Single-top covers the case the pop cannot: when emailLoginFragment is
                        // already the top entry, popBackStack pops nothing and returns false, and
                        // navigate then reuses that top entry instead of stacking a copy. Example:
                        // from [phoneLogin], nothing named emailLogin exists, so the result is
                        // [phoneLogin, emailLogin].
                        val navOptions =
                            NavOptions.Builder().setLaunchSingleTop(true).build()
                        navController.navigate(
                            R.id.emailLoginFragment,
                            null,
                            navOptions
                        )
                    }
                } catch (e: Exception) {
                    // Any failure, such as no NavHost or an id unknown to this graph, is only
                    // logged. The user stays on the current screen and no exception reaches the
                    // caller.
                    Timber.e(e)
                }
            }
        }

        /**
         * Mirror of EmailLoginDestination for phone sign-in. Switching between the two login
         * screens through these destinations cannot put the same login screen on the stack twice.
         * Example: from [email], PhoneLogin gives [email, phone]; EmailLogin then pops back to
         * [email] instead of pushing a second email entry.
         */
        data class PhoneLoginDestination(override val args: Boolean) :
            BaseNavigationDestination.Fragments<Boolean>(true, args) {
            override fun start(component: Fragment) {
                try {
                    val navController = component.findNavController()
                    // This follows the same rule as EmailLoginDestination: return to
                    // phoneLoginFragment if it is on the stack, otherwise push it once.
                    if (!navController.popBackStack(R.id.phoneLoginFragment, false)) {
                        // Built only on the push path. On the pop path, the existing
                        // phoneLoginFragment entry becomes current with its saved state, instead
                        // of a fresh instance.
                        val navOptions =
                            NavOptions.Builder().setLaunchSingleTop(true).build()
                        navController.navigate(
                            R.id.phoneLoginFragment,
                            null,
                            navOptions
                        )
                    }
                } catch (e: Exception) {
                    // Logged and swallowed, like the email variant, so a wrong graph or a detached
                    // fragment gives a silent no-op.
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Opens MainActivity the same way Authentication opens its activity. The nested Home object
     * holds the screens that are shown inside MainActivity's hosts.
     */
    object Main : BaseNavigationDestination.Activities<Unit>(
        true, Unit
    ) {
        override fun start(component: Activity) {
            val intent = Intent(component, MainActivity::class.java)
            component.startActivity(intent)
            // With finish set, the launching activity (for example the authentication screen) is
            // removed, so back from MainActivity does not return to it.
            if (finish) component.finish()
        }

        /**
         * Groups the destinations reached from the main screen. Its private getRootNavController
         * is visible to every object nested inside Home, which is how the Account and Service
         * destinations reach the main host whatever NavHost the calling fragment itself sits in.
         */
        object Home {
            /**
             * Looks up the main NavHostFragment by the tag string mainNavHostFragmentTag in the
             * activity's supportFragmentManager, not through the caller's parent chain.
             * requireActivity throws when the fragment is detached, and the cast throws when no
             * fragment has that tag or it is not a NavHostFragment. Every caller wraps this in
             * try/catch, so those failures are only logged.
             */
            private fun getRootNavController(component: Fragment): NavController {
                val currentActivity = component.requireActivity()
                val fragmentManager = currentActivity.supportFragmentManager
                val host =
                    fragmentManager.findFragmentByTag(component.getString(R.string.mainNavHostFragmentTag)) as NavHostFragment
                return host.navController
            }

            /**
             * Implements BookingNavigationDestination. Each override packs its parameters into a
             * Bundle through a bundle-building function and wraps it in a private destination
             * type, so callers only see BaseNavigationDestination.Fragments<Unit>. The typed args
             * stay Unit throughout, and the Bundle travels as a constructor field instead.
             */
            object Booking : BookingNavigationDestination {
                /**
                 * Private, so these destination types are created only through the Booking
                 * overrides below. Code outside cannot build one with an arbitrary Bundle.
                 */
                private object BookingDestinations {
                    /**
                     * Same lookup as Home.getRootNavController. Inside BookingDestinations an
                     * unqualified call resolves to this nearer function, so changes to the host
                     * lookup have to be made in both places to stay consistent.
                     */
                    private fun getRootNavController(component: Fragment): NavController {
                        val currentActivity = component.requireActivity()
                        val fragmentManager = currentActivity.supportFragmentManager
                        val host =
                            fragmentManager.findFragmentByTag(component.getString(R.string.mainNavHostFragmentTag)) as NavHostFragment
                        return host.navController
                    }

                    /**
                     * Pushes checkAnonymousCustomerFragment onto the main host instead of the
                     * caller's controller, so it appears above whatever that host currently shows,
                     * and back returns there.
                     */
                    object CheckAnonymousCustomerDestination :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {

                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = getRootNavController(component)
                                // An empty NavOptions behaves like passing none: no pop, no
                                // single-top, default animations.
                                val navOptions =
                                    NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.checkAnonymousCustomerFragment,
                                    null,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }

                    }

                    /**
                     * Unlike the try-guarded destinations, this start has no catch. A missing
                     * NavHost, or a destination id the caller's graph cannot reach, throws out of
                     * start to whoever invoked it.
                     */
                    data class AddCustomerNameDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            // Uses the caller's own controller, so the calling fragment must be in
                            // a graph that contains, or can reach, addCustomerNameFragment.
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.addCustomerNameFragment,
                                bundle
                            )
                        }

                    }

                    /**
                     * Shared by addNewBookingDestination and addNewBookingDestinationWithDate. The
                     * two differ only in the Bundle they pass, so addNewBookingFragment receives
                     * either customer details plus a service, or a date plus an optional service,
                     * and must handle both shapes.
                     */
                    data class AddNewBookingDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.addNewBookingFragment,
                                bundle
                            )
                        }

                    }

                    /**
                     * Carries the service id and booking time chosen earlier. Like the other
                     * unguarded Booking destinations, it lets navigation exceptions propagate to
                     * the caller.
                     */
                    data class SelectEmployeeDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.selectEmployeeFragment,
                                bundle
                            )
                        }

                    }

                    /**
                     * The bundle is forwarded as the fragment's arguments exactly as
                     * addBookingAddressDestination received it. Nothing in this file checks its
                     * keys.
                     */
                    data class AddBookingAddressDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.addBookingAddressFragment,
                                bundle
                            )
                        }

                    }

                    /**
                     * Gets its Bundle from serviceProviderDetailsDestinationBundle, with the same
                     * three user fields that AddCustomerNameDestination takes, and navigates on
                     * the caller's controller without a catch.
                     */
                    data class ServiceProviderDetailsDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.serviceProviderDetailsFragment,
                                bundle
                            )
                        }

                    }
                    /**
                     * Two-step attempt. The first step runs on the caller's controller and
                     * replaces the current screen. If that throws for any reason, the second step
                     * runs on the main host. Both failures are logged and nothing is rethrown.
                     */
                    data class BooingDetailsDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                // popUpTo the current destination with inclusive true removes the
                                // screen being left, so back from bookingDetailsFragment skips it.
                                // Example: stack [A, B] becomes [A, bookingDetails]. The !! throws
                                // NullPointerException when the controller has no current
                                // destination, which moves straight to the fallback.
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        true
                                    ).build()
                                navController.navigate(
                                    R.id.bookingDetailsFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                // Reached when the caller's graph does not know
                                // bookingDetailsFragment (navigate throws
                                // IllegalArgumentException) or when any earlier step failed. The
                                // retry pushes onto the main host without removing anything.
                                Timber.e(e)
                                try {
                                    val rootNavController = getRootNavController(component)
                                    val navOptions =
                                        NavOptions.Builder().build()
                                    rootNavController.navigate(
                                        R.id.bookingDetailsFragment,
                                        bundle,
                                        navOptions
                                    )
                                } catch (e: Exception) {
                                    // A second failure, such as a missing host tag, is logged and
                                    // the request is dropped, so the user sees no change.
                                    Timber.e(e)
                                }
                            }
                        }

                    }
                    /**
                     * Targets the main host only, with no fallback to the caller's controller, so
                     * bookingDetailsActionsFragment must be known to that graph or the request is
                     * only logged.
                     */
                    data class BooingDetailsActionsDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.bookingDetailsActionsFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Follows the same replace-then-fallback pattern as BooingDetailsDestination,
                     * but targets bookingCheckoutFragment. On the first path, the screen that
                     * requested checkout is removed from the stack.
                     */
                    data class NewBookingCheckoutDestination(
                        private val bundle: Bundle
                    ) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                // When the controller has no current destination, the !! throws
                                // before navigate, and control goes straight to the main-host
                                // retry below.
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        true
                                    ).build()
                                navController.navigate(
                                    R.id.bookingCheckoutFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                                // The fallback adds checkout on top of the main host's current
                                // entry without popping. The stack shape therefore differs from
                                // the first path: back returns to the screen that was current in
                                // the main host.
                                try {
                                    val rootNavController = getRootNavController(component)
                                    val navOptions =
                                        NavOptions.Builder().build()
                                    rootNavController.navigate(
                                        R.id.bookingCheckoutFragment,
                                        bundle,
                                        navOptions
                                    )
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }

                    }
                    /**
                     * No try/catch, so failures propagate. The Bundle comes from
                     * bookingAddNewServiceDestinationBundle, which may receive a null booking
                     * request from the interface method.
                     */
                    data class NewBookingAddNewServiceDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.bookingAddNewServiceFragment,
                                bundle
                            )
                        }

                    }

                    /**
                     * Opens chairBookingFragment on the caller's controller. Its Bundle is built
                     * from a ChairModel already asserted non-null in
                     * navigateToAddBookingChairDestination.
                     */
                    data class ChairDetailsDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.chairBookingFragment,
                                bundle
                            )
                        }

                    }
                    /**
                     * Opens rateCustomerFragment on the caller's controller. Its Bundle comes from
                     * booking details already asserted non-null in
                     * navigateToRateCustomerDestination.
                     */
                    data class RateCustomerDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            val controller = component.findNavController()
                            controller.navigate(
                                R.id.rateCustomerFragment,
                                bundle
                            )
                        }

                    }
                }

                /**
                 * Returns the shared singleton, so repeated calls hand back the same instance. No
                 * per-call state exists.
                 */
                override fun checkAnonymousCustomerDestination(): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.CheckAnonymousCustomerDestination
                }

                /**
                 * Each call builds a new Bundle and a new destination, so the values are fixed
                 * when it is created. Changing them later means calling this method again.
                 */
                override fun addCustomerNameDestination(
                    userId: String?,
                    userName: String?,
                    userPhone: String?
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.AddCustomerNameDestination(
                        addCustomerNameDestinationBundle(
                            userId,
                            userName,
                            userPhone
                        )
                    )
                }

                override fun serviceProviderDetailsDestination(
                    userId: String?,
                    userName: String?,
                    userPhone: String?
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.ServiceProviderDetailsDestination(
                        serviceProviderDetailsDestinationBundle(
                            userId,
                            userName,
                            userPhone
                        )
                    )
                }


                /**
                 * selectedService is written fully qualified because the short name Service would
                 * resolve to the Home.Service object declared below, not to the booking entity
                 * type.
                 */
                override fun addNewBookingDestination(
                    userId: String?,
                    userName: String?,
                    userPhone: String?,
                    selectedService: co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.AddNewBookingDestination(
                        addNewBookingDestinationBundle(
                            userId, userName, userPhone, selectedService
                        )
                    )
                }

                /**
                 * An overload of the bundle builder that takes only a date and a nullable service.
                 * It reuses AddNewBookingDestination, so the same screen receives this reduced
                 * argument set.
                 */
                override fun addNewBookingDestinationWithDate(
                    bookingDate: String?,
                    selectedService: co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service?
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.AddNewBookingDestination(
                        addNewBookingDestinationBundle(bookingDate, selectedService)
                    )
                }

                /**
                 * Both parameters are non-null in this signature. They go to
                 * selectEmployeeDestinationBundle unchanged.
                 */
                override fun selectEmployeeDestination(
                    serviceId: Int,
                    bookingTime: String
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.SelectEmployeeDestination(
                        selectEmployeeDestinationBundle(serviceId, bookingTime)
                    )
                }

                /**
                 * A null bundle throws NullPointerException here, in the caller's stack and
                 * outside any try/catch, before a destination exists.
                 */
                override fun addBookingAddressDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit> =
                    BookingDestinations.AddBookingAddressDestination(bundle!!)

                /**
                 * bookingId is a required Int, while the user name and phone may be null and go to
                 * the bundle builder as they are.
                 */
                override fun bookingDetailsDestination(
                    bookingId: Int,
                    userName: String?,
                    userPhone: String?
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.BooingDetailsDestination(
                        bookingDetailsDestinationBundle(
                            bookingId,
                            userName,
                            userPhone
                        )
                    )
                }

                /**
                 * statusId and status may be null. They pass straight to
                 * startBooingDetailsActionsBundle together with the booking id.
                 */
                override fun startBooingDetailsActions(
                    bookingId: Int,
                    statusId: Int?,
                    status: String?
                ): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.BooingDetailsActionsDestination(
                        startBooingDetailsActionsBundle(
                            bookingId,
                            statusId,
                            status
                        )
                    )
                }

                /**
                 * A null bookingRequest is accepted and passed to the bundle builder. Only the
                 * later navigate can fail, and start catches that failure.
                 */
                override fun bookingCheckoutDestination(bookingRequest: ApiBookingRequest?): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.NewBookingCheckoutDestination(
                        bookingCheckoutDestinationBundle(bookingRequest)
                    )
                }

                override fun bookingAddNewServiceDestination(bookingRequest: ApiBookingRequest?): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.NewBookingAddNewServiceDestination(
                        bookingAddNewServiceDestinationBundle(bookingRequest)
                    )
                }

                /**
                 * chairModel!! throws on null before the destination is built, unlike
                 * bookingCheckoutDestination, which passes null through.
                 */
                override fun navigateToAddBookingChairDestination(chairModel: ChairModel?): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.ChairDetailsDestination(addBookingChairDestinationBundle(chairModel!!))
                }

                /**
                 * bookingDetails!! throws NullPointerException on null, here at the call site
                 * rather than inside RateCustomerDestination.start.
                 */
                override fun navigateToRateCustomerDestination(bookingDetails: ApiBookingDetailsResponse?): BaseNavigationDestination.Fragments<Unit> {
                    return BookingDestinations.RateCustomerDestination(
                        rateCustomerDestinationBundle(
                            bookingDetails!!
                        )
                    )
                }
            }

            /**
             * Implements AccountNavigationDestination by returning members of the private
             * AccountDestinations object. Screens without data return shared singletons, and
             * screens with data build a new data class per call. Overrides with nullable
             * parameters assert them with !!, so a null throws NullPointerException at the call
             * site, before start and its catch are reached.
             */
            object Account : ServiceProviderNavigationDestination.AccountNavigationDestination {
                override fun Logout(): BaseNavigationDestination.Fragments<Unit> {
                    return AccountDestinations.logoutDestination
                }

                override fun changeLanguage(): BaseNavigationDestination.Fragments<Unit> {
                    return AccountDestinations.changeLanguageDestination
                }

                /**
                 * The only Account member that returns an Activities destination, so its start
                 * needs an Activity rather than a Fragment.
                 */
                override fun reOpenGarrarex(): BaseNavigationDestination.Activities<Unit> {
                    return AccountDestinations.reOpenApp
                }

                /**
                 * The Bundle passes through untouched into instagramDestination, which forwards it
                 * as the fragment's arguments.
                 */
                override fun InstagramDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.instagramDestination(bundle!!)

                override fun EditEmployeeDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.editEmployeeDestination(bundle!!)

                override fun ChatDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.chatDestination(bundle!!)

                override fun ChatListDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.chatListDestination

                override fun InvoicesDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.InvoicesDestination

                /**
                 * The invoice string is handed over unchanged. InvoiceImageDestination later
                 * places it in the bundle under INVOICE_BASE_64.
                 */
                override fun InvoiceImageDestination(invoiceBase64: String?): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.InvoiceImageDestination(invoiceBase64!!)

                override fun HistoryDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.historyDestination


                override fun ViewGalleryDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.viewGalleryDestination

                override fun manageChairsDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.AccountChairsDestination

                override fun updateChairsDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.UpdateChairsDestination

                override fun AddPauseTimeDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.addPauseTimeDestination

                override fun SelectPauseTimeEmployeeDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.selectPauseTimeEmployeeDestination

                override fun AddEmployeeDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.addEmployeeDestination

                override fun FreelanceCertificateNumberDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.FreelanceCertificateNumberDestination

                override fun AccountSettingsDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.accountSettingsDestination

                override fun BusinessSettingsDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.businessSettingsDestination

                override fun AccountChangePasswordDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.changePasswordDestination

                /**
                 * EditProfile stays the type parameter, so the returned destination exposes the
                 * profile as args. Its fields are unpacked into fragment arguments only when start
                 * runs.
                 */
                override fun EditNameOrEmailAccountSettingsDestination(args: EditProfile?): BaseNavigationDestination.Fragments<EditProfile> =
                    AccountDestinations.editNameOrEmailAccountSettingsDestination(args!!)

                override fun ViewWorkingDaysDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.viewWorkingDaysDestination

                override fun ViewCitiesDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.viewCitiesDestination

                override fun AddWorkingDaysDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.addWorkingDaysDestination

                /**
                 * The WorkingDayWithCheck is asserted non-null and turned into a Bundle by
                 * goToEditWorkingHoursArgs before the destination is built.
                 */
                override fun editWorkingDaysDestination(workingDay: WorkingDayWithCheck?): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.EditWorkingDaysDestination(goToEditWorkingHoursArgs(workingDay!!))

                /**
                 * The AddressObj is asserted non-null here. Its fields are copied into
                 * AddAddressFragmentArgs only inside start.
                 */
                override fun AddAddress(args: AddressObj?): BaseNavigationDestination.Fragments<AddressObj> =
                    AccountDestinations.addAddress(args!!)

                override fun MinimumLimitForHomeBookings(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.MinimumLimitForHomeBookingsDestination


                override fun VatSettings(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.VatDestination

                override fun ViewEmployeesDestination(): BaseNavigationDestination.Fragments<Unit> =
                    AccountDestinations.viewEmployeesDestination

                /**
                 * Private holder for the account-area destinations. Every Fragment destination
                 * here resolves the main host through Home.getRootNavController, so it works
                 * whichever nested NavHost the calling fragment is in. Each one wraps navigation
                 * in try/catch, so a failure is logged and the screen stays put.
                 */
                private object AccountDestinations {
                    /**
                     * Starts SplashActivity rather than MainActivity. With finish set, the current
                     * activity closes after the intent is sent. There is no catch, so a failing
                     * startActivity reaches the caller.
                     */
                    object reOpenApp : BaseNavigationDestination.Activities<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Activity) {
                            val intent = Intent(component, SplashActivity::class.java)
                            component.startActivity(intent)
                            if (finish) component.finish()
                        }
                    }

                    /**
                     * Shows the pattern most destinations here follow: get the root controller,
                     * popUpTo the current destination with inclusive false, then navigate with no
                     * arguments.
                     */
                    object accountSettingsDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                // popUpTo(current, false) keeps the current entry, and because the
                                // current destination is the top of the stack, nothing above it is
                                // popped. The new screen goes on top. Example: [home, account]
                                // becomes [home, account, accountSettings]. The !! throws when the
                                // host has no current destination, which the catch logs.
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.accountSettingsFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * The bundle that InstagramDestination receives is forwarded as the fragment's
                     * arguments without inspection. Being a data class field, it is part of
                     * equals, which for a Bundle compares by reference.
                     */
                    data class instagramDestination(val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.instagramFragment, bundle, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Uses the one-argument navigate: no arguments and no NavOptions, so the
                     * target is pushed above the root host's current entry. navigate(resId)
                     * accepts either an action id or a destination id.
                     */
                    object FreelanceCertificateNumberDestination :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                navController.navigate(
                                    R.id.freelanceCertificateNumberDestination
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens manageChairsFragment on the root host with the keep-current popUpTo
                     * options and no arguments. It is returned by manageChairsDestination.
                     */
                    object AccountChairsDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.manageChairsFragment, null,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens updateChairsFragment the same way as AccountChairsDestination. It is
                     * returned by updateChairsDestination.
                     */
                    object UpdateChairsDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.updateChairsFragment, null,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens businessSettingsFragment on the root host with the keep-current
                     * popUpTo options and no arguments.
                     */
                    object businessSettingsDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.businessSettingsFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens changePasswordFragment on the root host with the keep-current popUpTo
                     * options and no arguments.
                     */
                    object changePasswordDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.changePasswordFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Spreads the EditProfile's data, userId, title and isName into
                     * EditAccountSettingsFragmentArgs. Single-top means a repeat request while
                     * editAccountSettingsFragment is on top reuses that entry instead of stacking
                     * another.
                     */
                    data class editNameOrEmailAccountSettingsDestination(override val args: EditProfile) :
                        BaseNavigationDestination.Fragments<EditProfile>(
                            true, args
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                navController.navigate(
                                    R.id.editAccountSettingsFragment,
                                    EditAccountSettingsFragmentArgs(args.data, args.userId, args.title, args.isName).toBundle(),
                                    NavOptions.Builder().setLaunchSingleTop(true).build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens workingDaysFragment on the root host with the keep-current popUpTo
                     * options. It is returned by ViewWorkingDaysDestination.
                     */
                    object viewWorkingDaysDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.workingDaysFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens citiesFragment on the root host with the keep-current popUpTo options
                     * and no arguments.
                     */
                    object viewCitiesDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.citiesFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens addWorkingDaysFragment on the root host with the keep-current popUpTo
                     * options and no arguments.
                     */
                    object addWorkingDaysDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.addWorkingDaysFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Receives the Bundle already built from a WorkingDayWithCheck and forwards it
                     * to editWorkingHoursFragment on the root host.
                     */
                    data class EditWorkingDaysDestination(private val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(true, Unit) {

                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.editWorkingHoursFragment, bundle, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }

                    }

                    /**
                     * Copies userId, latitude, longitude and address from the AddressObj into
                     * AddAddressFragmentArgs. As with the profile editor, single-top avoids a
                     * second copy when addAddressFragment is already on top.
                     */
                    data class addAddress(override val args: AddressObj) :
                        BaseNavigationDestination.Fragments<AddressObj>(
                            true, args
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                navController.navigate(
                                    R.id.addAddressFragment,
                                    AddAddressFragmentArgs(args.userId, args.latitude, args.longitude, args.address).toBundle(),
                                    NavOptions.Builder().setLaunchSingleTop(true).build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Uses the one-argument navigate like FreelanceCertificateNumberDestination:
                     * no arguments, no NavOptions, pushed above the root host's current entry.
                     */
                    object MinimumLimitForHomeBookingsDestination :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                navController.navigate(
                                    R.id.minimumLimitForHomeBookingsFragment
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens addVatCertificateNumberFragment with the root-controller pattern. It
                     * is returned by VatSettings.
                     */
                    object VatDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.addVatCertificateNumberFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens employeesFragment on the root host with the keep-current popUpTo
                     * options and no arguments.
                     */
                    object viewEmployeesDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.employeesFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens addPauseTimeFragment on the root host.
                     * selectPauseTimeEmployeeDestination below reaches its own screen the same
                     * way.
                     */
                    object addPauseTimeDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.addPauseTimeFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object selectPauseTimeEmployeeDestination :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.selectPauseTimeEmployeeFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens addEmployeeFragment with no arguments. editEmployeeDestination is the
                     * variant that carries a Bundle.
                     */
                    object addEmployeeDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.addEmployeeFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Forwards the caller's Bundle to editEmployeeFragment on the root host. A
                     * null Bundle never reaches here, because EditEmployeeDestination asserts it
                     * first.
                     */
                    data class editEmployeeDestination(val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.editEmployeeFragment, bundle, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Forwards the caller's Bundle to chatRoomFragment. chatListDestination opens
                     * the list without arguments.
                     */
                    data class chatDestination(val bundle: Bundle) :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.chatRoomFragment, bundle, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object chatListDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(R.id.chatUsersFragment, null, navOptions)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Passes null arguments and no NavOptions, so invoicesFragment is simply
                     * pushed on the root host.
                     */
                    object InvoicesDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                navController.navigate(R.id.invoicesFragment, null)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * A plain class, not a data class, so each instance equals only itself. The
                     * Base64 string is carried in a Bundle under the key INVOICE_BASE_64, and the
                     * receiving fragment has to read that same key.
                     */
                    class InvoiceImageDestination(val invoiceBase64: String) :
                        BaseNavigationDestination.Fragments<Unit>(
                            true, Unit
                        ) {

                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                navController.navigate(
                                    R.id.invoiceImageFragment,
                                    bundleOf("INVOICE_BASE_64" to invoiceBase64)
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens historyFragment on the root host with the keep-current popUpTo options
                     * and no arguments.
                     */
                    object historyDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(R.id.historyFragment, null, navOptions)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens galleryFragment on the root host with the keep-current popUpTo options
                     * and no arguments.
                     */
                    object viewGalleryDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(R.id.galleryFragment, null, navOptions)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens logoutFragment inside the main host rather than starting an activity.
                     * Any change of activity after logout lies outside this destination.
                     */
                    object logoutDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.logoutFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens changeLanguageFragment with the keep-current popUpTo options.
                     * reOpenApp is a separate destination that restarts from SplashActivity.
                     */
                    object changeLanguageDestination : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        false
                                    ).build()
                                navController.navigate(
                                    R.id.changeLanguageFragment, null, navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            }

            /**
             * This implements OffersNavigationDestination: the services-with-offers screens open a
             * service's offer, delete it, or create a new offer.
             */
            object Offers : ServiceProviderNavigationDestination.OffersNavigationDestination {
                /**
                 * Both overrides share ServiceOfferDestination and differ only in the destination
                 * id, which start uses to choose the argument format. A null args throws at the !!
                 * here, before any destination exists.
                 */
                override fun OfferDetails(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView> =
                    ServiceOfferDestination(R.id.serviceWithOfferDetailsFragment, args!!)

                override fun DeleteOffer(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView> =
                    ServiceOfferDestination(R.id.deleteOfferDialogFragment, args!!)

                /**
                 * Returns a private singleton whose start delegates to Service.CreateOffer.
                 */
                override fun AddOffer(): BaseNavigationDestination.Fragments<Unit> = AddOfferDestination

                /**
                 * destinationId selects both the target and the Bundle shape. Example:
                 * OfferDetails passes serviceWithOfferDetailsFragment, so the else branch wraps
                 * the whole ServiceItemListView in ServiceDetailsFragmentArgs. DeleteOffer passes
                 * deleteOfferDialogFragment, so only the offer's id and the service's id go into
                 * DeleteOfferDialogFragmentArgs.
                 */
                private data class ServiceOfferDestination(val destinationId: Int, override val args: ServiceItemListView) :
                    BaseNavigationDestination.Fragments<ServiceItemListView>(false, args) {
                    override fun start(component: Fragment) {
                        try {
                            // args.offer!! throws when the item carries no offer. The catch logs
                            // it and no dialog opens.
                            val bundle = if (destinationId == R.id.deleteOfferDialogFragment)
                                DeleteOfferDialogFragmentArgs(args.offer!!.id, args.id).toBundle()
                            else ServiceDetailsFragmentArgs(args).toBundle()
                            // Uses the caller's own controller, unlike most Service destinations,
                            // which go through the activity-level host.
                            component.findNavController().navigate(destinationId, bundle)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }

                private object AddOfferDestination : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                    /**
                     * Builds a fresh Service.CreateOffer(-1) and starts it at once, so adding an
                     * offer from here follows CreateOffer's navigation and error handling. -1 is
                     * the Int handed to CreateOfferFragmentArgs.
                     */
                    override fun start(component: Fragment) = Service.CreateOffer(-1).start(component)
                }
            }

            /**
             * Implements ServicesNavigationDestination over the private Services holder. Where a
             * nullable parameter is asserted with !!, a null throws at the call site rather than
             * inside start. Lists, the employee array and string ids are passed through still
             * nullable.
             */
            object Service : ServiceProviderNavigationDestination.ServicesNavigationDestination {
                override fun goToServices(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenServices(bundle!!)
                }

                /**
                 * Reuses EditServiceFragmentArgs for the add-service screen, so
                 * addNewServiceFragment receives its Int in the same argument format as
                 * editServiceFragment.
                 */
                override fun AddNewServiceDestination(args: Int): BaseNavigationDestination.Fragments<Int> {
                    return Services.AddNewServiceDestination(args)
                }

                override fun SelectServiceCategoryDestination(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.SelectServiceCategoryDestination
                }

                override fun ServiceActions(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView> {
                    return Services.ServiceActions(args!!)
                }

                /**
                 * employees may be null and is forwarded as it is into
                 * ServiceEmployeesListFragmentArgs together with the Int args.
                 */
                override fun ServiceEmployeesList(args: Int, employees: Array<ServiceEmployeeView>?): BaseNavigationDestination.Fragments<Int> {
                    return Services.ServiceEmployeesList(args, employees)
                }

                override fun ChangeStatus(
                    args: ServiceItemListView?,
                    newStatus: Boolean
                ): BaseNavigationDestination.Fragments<ServiceItemListView> {
                    // Both the item and the requested status are stored on the destination, so the
                    // dialog receives them together.
                    return Services.ChangeStatus(args!!, newStatus)
                }

                override fun EditPrice(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView> {
                    return Services.EditPrice(args!!)
                }

                override fun DeleteService(args: ServiceItemListView?): BaseNavigationDestination.Fragments<ServiceItemListView> {
                    return Services.DeleteService(args!!)
                }

                /**
                 * Only the service's id goes on, as the Int args of EditService. The rest of the
                 * ServiceItemListView is not passed to the edit screen.
                 */
                override fun EditService(service: ServiceItemListView?): BaseNavigationDestination.Fragments<Int> {
                    return Services.EditService(service!!.id)
                }

                override fun CreateOffer(serviceId: Int): BaseNavigationDestination.Fragments<Int> {
                    return Services.CreateOffer(serviceId)
                }

                override fun OpenOfferServices(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenServiceOffer
                }

                override fun OpenOfferList(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenOfferList
                }

                override fun OpenClientsList(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenClientsList
                }

                override fun OpenVoucherList(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenVouchersList
                }

                override fun OpenRepliesList(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenRepliesList
                }

                override fun OpenReviewsList(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenReviewsList
                }

                override fun OpenVoucherDetails(voucher: Voucher?): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenVoucherDetails(
                        goToVoucherDetailsArgs(voucher!!)
                    )
                }

                override fun openClientDetails(client: Client?): BaseNavigationDestination.Fragments<Unit> {
                    return Services.openClientDetails(
                        goToClientDetailsArgs(client!!)
                    )
                }

                /**
                 * type, replies, reviewId and fromClient are packed by goToRepliesArgs. replies
                 * may be null.
                 */
                override fun openReplies(
                    type: Int,
                    replies: List<Reply>?,
                    reviewId: String,
                    fromClient: Boolean
                ): BaseNavigationDestination.Fragments<Unit> {
                    return Services.openReplies(
                        goToRepliesArgs(type, replies, reviewId, fromClient)
                    )
                }

                /**
                 * The first of two openCard overloads. This one takes a review id and a fromClient
                 * flag and opens VoucherActionsBottomSheetDialogFragment. The overload below takes
                 * a customer id and opens VoucherActionsBottomSheetDialogFragment2 through
                 * openCard2.
                 */
                override fun openCard(
                    cards: List<Voucher>?,
                    reviewId: String,
                    fromClient: Boolean
                ): BaseNavigationDestination.Fragments<Unit> {
                    return Services.openCard(
                        goToCardsArgs(cards, reviewId, fromClient)
                    )
                }

                override fun openCard(
                    cards: List<Voucher>?,
                    custId: Int
                ): BaseNavigationDestination.Fragments<Unit> {
                    return Services.openCard2(
                        goToCardsArgs(cards, custId)
                    )
                }

                override fun OpenReferFriend(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenReferFriend
                }

                override fun OpenReviewDetails(
                    id: String?,
                    fromClient: Boolean
                ): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenReviewDetails(
                        goToReviewDetailsArgs(id, fromClient)
                    )
                }

                override fun sendVoucher(voucher: Voucher?): BaseNavigationDestination.Fragments<Unit> {
                    return Services.sendVoucher(
                        sendVoucherArgs(voucher!!)
                    )
                }

                override fun CreateVoucher(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.CreateVoucher
                }

                override fun CreateClient(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.CreateClient
                }

                override fun CreateReply(): BaseNavigationDestination.Fragments<Unit> {
                    return Services.CreateReply
                }

                /**
                 * id may be null and goes straight to goToOfferDetailsArgs. The detail screen is
                 * then pushed on the main host found by tag.
                 */
                override fun OpenOfferDetails(id: String?): BaseNavigationDestination.Fragments<Unit> {
                    return Services.OpenOfferDetails(
                        goToOfferDetailsArgs(id)
                    )
                }

                /**
                 * The Int id becomes its decimal String for goToReviewDetailsArgs, with fromClient
                 * fixed at false. For id 57 the builder gets "57" and false. It reuses the
                 * review-details argument builder but navigates to listClientReviewsFragment.
                 */
                override fun showCustomerReviews(id: Int): BaseNavigationDestination.Fragments<Unit> {
                    return Services.showCustomerReviews(
                        goToReviewDetailsArgs(id.toString(), false)
                    )
                }

                /**
                 * name!! throws on a null name. id becomes its decimal string and rate is passed
                 * unchanged to goToRateDetailsArgs.
                 */
                override fun showCustomerRates(
                    id: Int,
                    name: String?,
                    rate: Double
                ): BaseNavigationDestination.Fragments<Unit> {
                    return Services.showCustomerRates(
                        goToRateDetailsArgs(id.toString(), name!!, rate)
                    )
                }

                /**
                 * Takes the domain Service type, written fully qualified because the short name
                 * Service here would mean this enclosing object.
                 */
                override fun DeleteOffer(service: co.garrarex.baseserviceprovider.modules.services.domain.Service?): BaseNavigationDestination.Fragments<co.garrarex.baseserviceprovider.modules.services.domain.Service> {
                    return Services.DeleteOffer(service!!)
                }

                /**
                 * Private holder. Most list and create screens use getParentNavController. Detail
                 * screens, reply and voucher sheets and sendVoucher use Home.getRootNavController.
                 * The per-item sheets (actions, status, price, delete) use the caller's own
                 * controller. OpenReviewDetails and DeleteOffer try two controllers in turn.
                 */
                private object Services {

                    /**
                     * Finds the controller through the activity's view with id
                     * mainNavHostFragment, instead of the fragment tag that
                     * Home.getRootNavController uses. It throws when that view is absent or has no
                     * NavController, and each caller's catch absorbs that.
                     */
                    private fun getParentNavController(component: Fragment): NavController {
                        val currentActivity = component.requireActivity()
                        return currentActivity.findNavController(R.id.mainNavHostFragment)
                    }

                    /**
                     * The Int args goes into EditServiceFragmentArgs. Plain options add
                     * addNewServiceFragment above the host's current entry.
                     */
                    data class AddNewServiceDestination(override val args: Int) :
                        BaseNavigationDestination.Fragments<Int>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.addNewServiceFragment,
                                    EditServiceFragmentArgs(args).toBundle(),
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object SelectServiceCategoryDestination :
                        BaseNavigationDestination.Fragments<Unit>(
                            true,
                            Unit
                        ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.addNewServiceCategoryFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Forwards the caller's Bundle to servicesFragment on the activity-level host.
                     * The Bundle was asserted non-null in goToServices.
                     */
                    data class OpenServices(val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(
                        true, Unit
                    ) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.servicesFragment,
                                    bundle,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens the actions sheet for one service item on the caller's controller.
                     * popUpTo the current entry with inclusive false leaves the list screen
                     * beneath the sheet.
                     */
                    data class ServiceActions(override val args: ServiceItemListView) : BaseNavigationDestination.Fragments<ServiceItemListView>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.serviceListItemActionsFragment,
                                    ServiceListItemActionsBottomSheetDialogFragmentArgs(args).toBundle(),navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * employees defaults to null, so the destination can be built from just the
                     * service id.
                     */
                    data class ServiceEmployeesList(override val args: Int, private val employees: Array<ServiceEmployeeView>? = null) : BaseNavigationDestination.Fragments<Int>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.serviceEmployeesListFragment,
                                    ServiceEmployeesListFragmentArgs(args, employees).toBundle(),
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * newStatus travels with the item, so ChangeServiceStatusDialogFragmentArgs
                     * receives both the service and the requested state.
                     */
                    data class ChangeStatus(override val args: ServiceItemListView, val newStatus: Boolean) :
                        BaseNavigationDestination.Fragments<ServiceItemListView>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.changeServiceStatusDialogFragment,
                                    ChangeServiceStatusDialogFragmentArgs(args, newStatus).toBundle(),navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens the price sheet for the item on the caller's controller, with the same
                     * keep-current options as ServiceActions.
                     */
                    data class EditPrice(override val args: ServiceItemListView) : BaseNavigationDestination.Fragments<ServiceItemListView>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.editPriceBottomSheetDialogFragment,
                                    EditPriceBottomSheetDialogFragmentArgs(args).toBundle(),navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens deleteServiceFragment for the item on the caller's controller. The
                     * item is wrapped in DeleteServiceFragmentArgs.
                     */
                    data class DeleteService(override val args: ServiceItemListView) : BaseNavigationDestination.Fragments<ServiceItemListView>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.deleteServiceFragment,
                                    DeleteServiceFragmentArgs(args).toBundle(),navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Receives only the service id from Service.EditService and wraps it in
                     * EditServiceFragmentArgs for the activity-level host.
                     */
                    data class EditService(override val args: Int) : BaseNavigationDestination.Fragments<Int>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.editServiceFragment,
                                    EditServiceFragmentArgs(args).toBundle(),
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Also reached from Offers.AddOfferDestination, with -1 as args. Either way
                     * the Int is wrapped in CreateOfferFragmentArgs.
                     */
                    data class CreateOffer(override val args: Int) : BaseNavigationDestination.Fragments<Int>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.createOfferFragment,
                                    CreateOfferFragmentArgs(args).toBundle(),
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens offerServiceFragment with no arguments on the activity-level host.
                     */
                    object OpenServiceOffer : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.offerServiceFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object OpenClientsList : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.clientsListFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }


                    object OpenOfferList : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.offerListFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object OpenVouchersList : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.vouchersListFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object OpenRepliesList : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.repliesListFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object OpenReviewsList : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.reviewsListFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Uses the main host found by tag, so the offer detail is pushed there even
                     * when the caller lives in a nested host.
                     */
                    data class OpenOfferDetails(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.offerDetailFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Carries a review-details-style bundle, built with fromClient false, but
                     * targets listClientReviewsFragment on the main host.
                     */
                    data class showCustomerReviews(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.listClientReviewsFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * The bundle holds the customer's id string, name and rate, built in
                     * showCustomerRates. It targets listClientRatesFragment on the main host.
                     */
                    data class showCustomerRates(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.listClientRatesFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * The bundle comes from goToVoucherDetailsArgs with a non-null Voucher. It is
                     * pushed on the main host without pops.
                     */
                    data class OpenVoucherDetails(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.voucherDetailFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * The bundle comes from goToClientDetailsArgs with a non-null Client. It is
                     * pushed on the main host without pops.
                     */
                    data class openClientDetails(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions = NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.clientDetailFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Same replace-then-fallback shape as BooingDetailsDestination. The first
                     * attempt removes the caller's screen, and the retry uses
                     * Home.getRootNavController without popping.
                     */
                    data class OpenReviewDetails(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = component.findNavController()
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(
                                        navController.currentDestination!!.id,
                                        true
                                    ).build()
                                navController.navigate(
                                    R.id.reviewDetailFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                                try {
                                    val rootNavController = Home.getRootNavController(component)
                                    val navOptions =
                                        NavOptions.Builder().build()
                                    rootNavController.navigate(
                                        R.id.reviewDetailFragment,
                                        bundle,
                                        navOptions
                                    )
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }

                    }

                    /**
                     * Opens the replies bottom sheet on the main host. Its bundle was built from
                     * the reply type, list, review id and fromClient flag.
                     */
                    data class openReplies(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.repliesActionsBottomSheetDialogFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens VoucherActionsBottomSheetDialogFragment on the main host with the
                     * cards bundle keyed by review id and fromClient.
                     */
                    data class openCard(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.VoucherActionsBottomSheetDialogFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Counterpart for the customer-id overload of openCard. Its bundle goes to
                     * VoucherActionsBottomSheetDialogFragment2 on the main host.
                     */
                    data class openCard2(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.VoucherActionsBottomSheetDialogFragment2,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * The bundle comes from sendVoucherArgs with a non-null Voucher.
                     * sendVouchersFragment is pushed on the main host.
                     */
                    data class sendVoucher(private val bundle: Bundle) : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val rootNavController = Home.getRootNavController(component)
                                val navOptions =
                                    NavOptions.Builder().build()
                                rootNavController.navigate(
                                    R.id.sendVouchersFragment,
                                    bundle,
                                    navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens createReplyFragment with no arguments on the activity-level host.
                     */
                    object CreateReply : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.createReplyFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    object OpenReferFriend : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.listHistoryFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens createVoucherFragment with no arguments on the activity-level host.
                     */
                    object CreateVoucher : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.createVoucherFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Opens createClientFragment with no arguments on the activity-level host.
                     */
                    object CreateClient : BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                navController.navigate(
                                    R.id.createClientFragment,
                                    null,
                                    NavOptions.Builder().build()
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                    /**
                     * Tries the activity-level host first and falls back to the caller's
                     * controller, the reverse order of BooingDetailsDestination. Both attempts
                     * build the same DeleteOfferDialogFragmentArgs from the offer id and the
                     * service id, so an item without an offer fails in both and each failure is
                     * logged.
                     */
                    data class DeleteOffer(override val args: co.garrarex.baseserviceprovider.modules.services.domain.Service) : BaseNavigationDestination.Fragments<co.garrarex.baseserviceprovider.modules.services.domain.Service>(false, args) {
                        override fun start(component: Fragment) {
                            try {
                                val navController = getParentNavController(component)
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(navController.currentDestination!!.id, false)
                                    .build()
                                navController.navigate(
                                    R.id.deleteOfferDialogFragment,
                                    DeleteOfferDialogFragmentArgs(args.offer!!.id, args.id).toBundle(),navOptions
                                )
                            } catch (e: Exception) {
                                Timber.e(e)
                                // Reached for any failure of the first attempt, including a
                                // missing current destination or an id that the parent graph
                                // cannot reach.
                                try {
                                    val navController = component.findNavController()
                                    val navOptions = NavOptions.Builder()
                                        .setPopUpTo(navController.currentDestination!!.id, false)
                                        .build()
                                    navController.navigate(
                                        R.id.deleteOfferDialogFragment,
                                        DeleteOfferDialogFragmentArgs(args.offer!!.id, args.id).toBundle(),navOptions
                                    )
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
