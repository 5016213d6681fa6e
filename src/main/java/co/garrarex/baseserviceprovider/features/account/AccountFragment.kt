/*
 * Shows the service provider's account screen: menu rows that forward clicks to AccountViewModel,
 * three switches (online bookings, going to private places, booking wizard bookings), status, and
 * contact actions. onViewCreated requests the profile, wires the clicks and then registers
 * observers. When a profile arrives, the observer sets each switch from the data, records it in
 * the three Boolean fields, and only then installs listeners that send user changes to the view
 * model. The result observers for each switch put it back to the recorded field after a successful
 * update.
 */
package co.garrarex.baseserviceprovider.features.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.account_fragment.*

const val KEY_HASE_INSTAGRAM_LINK = "hasInstagramLink"

/**
 * The same request-code values, 103 for camera and 102 for gallery, are also declared in
 * AccountSettingsFragment.
 */
private const val CAMERA_REQUEST_CODE = 103

private const val GALLERY_REQUEST_CODE = 102

class AccountFragment : BaseFragment<AccountViewModel>() {

    private var imageUri: Uri? = null
    /**
     * These fields hold the last known state of each switch. They are set from profile data and
     * from user changes, and the result observers compare the switches against them.
     */
    var onLineBooking: Boolean = false
    var goingToPrivatePlaces: Boolean = false
    var bookingWizardBooking: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_fragment, container, false)

    /**
     * Returns the outermost parent fragment as the owner for the view model, so fragments that use
     * the same root share one AccountViewModel.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = {
        getRootParentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switches and their labels become visible only when profileData emits a non-null
        // value in setObservers.
        viewModel.getProfileData()
        accountClients.setOnClickListener {
            viewModel.openClients()
        }
        accountDiscount.setOnClickListener {
            viewModel.openOffers()
        }
        accountVouchers.setOnClickListener {
            viewModel.openVouchers()
        }
        accountReplies.setOnClickListener {
            viewModel.openReplies()
        }
        accountReviews.setOnClickListener {
            viewModel.openReviews()
        }
        accountChat.setOnClickListener {
            viewModel.goToChatList()
        }
        accountInvoices.setOnClickListener {
            viewModel.goToInvoices()
        }
        accountServices.setOnClickListener {
            viewModel.openServices()
        }
        accountChairs.setOnClickListener {
            viewModel.manageChairs()

        }
        accountHistory.setOnClickListener {
            viewModel.openHistory()
        }
        // This first listener only updates the label and never calls the view model. It is
        // replaced by one that does once profile data arrives.
        accountsAvailabilityToggleBtn.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                accountsAvailabilityText.text = getString(R.string.account_available_for_bookings)
                accountsAvailabilityText.setTextColor(ContextCompat.getColor(requireContext(), R.color.kellygreen))

            } else {
                accountsAvailabilityText.text = getString(R.string.account_not_available_for_bookings)
                accountsAvailabilityText.setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))
            }
        }

        // This listener is label-only as well and is replaced in the profileData observer.
        accountsGoingPrivatePlacesToggleBtn.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                isGoingPrivate()
            } else {
                notGoingPrivate()
            }
        }

        // This is the initial label-only handler. The version that also calls the view model is
        // attached after the profile loads.
        bookingWizardBookingToggleBtn.setOnCheckedChangeListener { _, isChecked -> toggleBookingWizardBooking(isChecked) }

        accountSettings.setOnClickListener {
            viewModel.onAccountSettingsClick()
        }
        tv_instagram.setOnClickListener {
            viewModel.onInstagramClick()
        }
        accountEmployees.setOnClickListener {
            viewModel.onEmployeesClick()
        }
        accountLogout.setOnClickListener {
            viewModel.logout()
        }

        accountChangeLanguage.setOnClickListener {
            viewModel.changeLanguage()
        }
        accountBusiness.setOnClickListener {
            viewModel.onBusinessSettingsClick()
        }
        accountRefer.setOnClickListener {
            viewModel.onReferClick()
        }
        accountAbout.setOnClickListener {
            openBrowser("https://www.google.com/")
        }

        accountTermsNConditions.setOnClickListener {
            openBrowser("https://www.google.com/")
        }
        accountfaqNConditions.setOnClickListener {
            openBrowser("https://www.google.com/")
        }
        // The number is read from the view model at click time and put in a tel: URI with
        // ACTION_DIAL, which opens the dialer without placing the call.
        contact_phone.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + viewModel.getPhoneNumber().toString())
            startActivity(callIntent)
        }
        contact_mail.setOnClickListener {

            // ACTION_SENDTO with a mailto: URI is wrapped in a chooser, so the user picks the mail
            // app on each click.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "plain/text"
            intent.data = Uri.parse("mailto:" + viewModel.getEmailAddress().toString())
            startActivity(Intent.createChooser(intent, "Send feedback"))

        }
        contact_whats.setOnClickListener {
            openBrowser("https://api.whatsapp.com/send?phone=${viewModel.getWhatsAppNumber()}")
        }

        // If the view model already holds a profile, LiveData delivers it to the new observer once
        // the view is started.
        setObservers()

    }

    /**
     * Hands the URL to whichever activity handles ACTION_VIEW for it.
     */
    fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Shows the message in an Alerter banner over the host activity, using the error colour and
     * text style.
     */
    fun showErrorMessage(message: String) {
        Alerter.create(activity)
            .setText(message)
            .setBackgroundColorRes(R.color.coralred)
            .setTextAppearance(R.style.AlerterTextAppearance).show()
    }

    private fun setObservers() {
        viewModel.profileData.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so clearing profileData leaves the screen unchanged.
            if (it != null) {
                hideLoading()
                accountsAvailabilityText.visibility = View.VISIBLE
                accountsAvailabilityToggleBtn.visibility = View.VISIBLE
                accountsGoingPrivatePlacesText.visibility = View.VISIBLE
                accountsGoingPrivatePlacesToggleBtn.visibility = View.VISIBLE
                bookingWizardBookingToggleLabel.visibility = View.VISIBLE
                bookingWizardBookingToggleBtn.visibility = View.VISIBLE

                accountSPName.text = it.name
                if (it.onlineBooking) {
                    // Setting isChecked fires whichever listener is installed at that moment. On
                    // the first delivery that is the label-only one from onViewCreated, so no
                    // update is sent for the initial state. On later deliveries the listeners
                    // below are active, and a changed value is sent to the view model.
                    accountsAvailabilityToggleBtn.isChecked = true
                    isOnline()

                } else {
                    accountsAvailabilityToggleBtn.isChecked = false
                    isOffline()
                }
                // goingToPrivatePlaces is nullable. Null is treated as false here and in the
                // recorded field below.
                if (it.goingToPrivatePlaces == true) {
                    accountsGoingPrivatePlacesToggleBtn.isChecked = true
                    isGoingPrivate()

                } else {
                    accountsGoingPrivatePlacesToggleBtn.isChecked = false
                    notGoingPrivate()
                }

                bookingWizardBookingToggleBtn.isChecked = it.bookingWizardBookings
                toggleBookingWizardBooking(it.bookingWizardBookings)



                // The fields are recorded before the new listeners are attached, giving the result
                // observers a baseline for this profile.
                onLineBooking = it.onlineBooking
                goingToPrivatePlaces = it.goingToPrivatePlaces ?: false
                bookingWizardBooking = it.bookingWizardBookings


                // This replaces the label-only listener. From now on each user change updates the
                // label, sends the new state to the view model and records it. Each later profile
                // delivery installs a fresh copy.
                accountsAvailabilityToggleBtn.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        isOnline()
                    } else {
                        isOffline()
                    }
                    viewModel.enableDisableOnlineBooking(!isChecked)
                    onLineBooking = isChecked


                }
                accountsGoingPrivatePlacesToggleBtn.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        isGoingPrivate()
                    } else {
                        notGoingPrivate()
                    }
                    viewModel.enableDisablePrivatePlaces(isChecked)
                    goingToPrivatePlaces = isChecked

                }

                // The booking wizard switch follows the same pattern: label, view model request,
                // then the recorded field.
                bookingWizardBookingToggleBtn.setOnCheckedChangeListener { _, isChecked ->
                    toggleBookingWizardBooking(isChecked)
                    viewModel.toggleBookingWizardBooking(isChecked)
                    bookingWizardBooking = isChecked
                }

                // A false status shows the inactive text, colour and background; true shows the
                // active ones.
                if (!it.status) {
                    accountStatus.text = getString(R.string.account_inactive)
                    accountStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))
                    accountStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.pending_rectangle)
                } else {
                    accountStatus.text = getString(R.string.account_active)
                    accountStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.kellygreen))
                    accountStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.active_rectangle)
                }

                // This listener is replaced on each delivery, so the opened page's path ends with
                // the spId of the most recent non-null profile.
                fastBooking.setOnClickListener { _ ->
                    openBrowser("https://booking-wizard.example/Booking/OnlineBooking/${it.spId}")

                }

            }


        })


        // Any emission on loggedOut, whatever its value, triggers reOpenGarrarex.
        viewModel.loggedOut.observe(viewLifecycleOwner, Observer {
            viewModel.reOpenGarrarex()

        })

        // The listener has normally already set onLineBooking to the switch state, so this only
        // moves the switch if the two differ. A change made here passes through the listener
        // again.
        viewModel.onLineBooking.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                if (accountsAvailabilityToggleBtn.isChecked != onLineBooking)
                    accountsAvailabilityToggleBtn.isChecked = onLineBooking
            }

        })
        // This is the same reconciliation for the private-places switch. The next observer does it
        // for the booking wizard switch.
        viewModel.privatePlaces.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                if (accountsGoingPrivatePlacesToggleBtn.isChecked != goingToPrivatePlaces)
                    accountsGoingPrivatePlacesToggleBtn.isChecked = goingToPrivatePlaces
            }

        })
        viewModel.bookingWizardBooking.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                if (bookingWizardBookingToggleBtn.isChecked != bookingWizardBooking)
                    bookingWizardBookingToggleBtn.isChecked = bookingWizardBooking
            }

        })

    }

    /**
     * These helpers set only label text and colour. They never touch the switches or the view
     * model, so listeners can call them without triggering further changes.
     */
    fun isOffline() {
        accountsAvailabilityText.text = getString(R.string.account_not_available_for_bookings)
        accountsAvailabilityText.setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))
    }

    fun isOnline() {
        accountsAvailabilityText.text = getString(R.string.account_available_for_bookings)
        accountsAvailabilityText.setTextColor(ContextCompat.getColor(requireContext(), R.color.kellygreen))
    }

    fun isGoingPrivate() {
        accountsGoingPrivatePlacesText.text = getString(R.string.account_going_private)
        accountsGoingPrivatePlacesText.setTextColor(ContextCompat.getColor(requireContext(), R.color.kellygreen))
    }

    fun notGoingPrivate() {
        accountsGoingPrivatePlacesText.text = getString(R.string.account_not_going_private)
        accountsGoingPrivatePlacesText.setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))
    }

    /**
     * Inside with(), text and setTextColor apply to the label, while getString and requireContext
     * still resolve to the fragment.
     */
    fun toggleBookingWizardBooking(isEnabled: Boolean) {
        with(bookingWizardBookingToggleLabel) {
            if (isEnabled) {
                text = getString(R.string.account_booking_wizard_booking_enabled)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.kellygreen))

            } else {
                text = getString(R.string.account_booking_wizard_booking_disabled)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))

            }
        }
    }

    /**
     * While no name has been shown yet, the switches and labels are made INVISIBLE, which keeps
     * their layout space, instead of calling the base showLoading. Once a name is present, the
     * base behaviour is used. hideLoading in the profile observer is followed by making them
     * VISIBLE again.
     */
    override fun showLoading() {
        if (accountSPName.text.isNullOrEmpty()) {

            accountsAvailabilityText.visibility = View.INVISIBLE
            accountsAvailabilityToggleBtn.visibility = View.INVISIBLE
            accountsGoingPrivatePlacesText.visibility = View.INVISIBLE
            accountsGoingPrivatePlacesToggleBtn.visibility = View.INVISIBLE
            bookingWizardBookingToggleLabel.visibility = View.INVISIBLE
            bookingWizardBookingToggleBtn.visibility = View.INVISIBLE

        } else {
            super.showLoading()

        }

    }


}
