/*
 * Bottom sheet offering two status changes for one booking, with a confirmation dialog before each
 * is sent. The "id" argument picks the pair: 1 gives closed and cancelled, anything else gives
 * cancelled and confirmed. Yes sends the chosen status through this sheet's view model, and a
 * non-null cancel result reloads the booking. The reloaded data is written into the
 * BookingDetailsViewModel, and then the sheet navigates up. Both view models come from the root
 * parent fragment via getRootParentFragment, so the details screen sees the same
 * BookingDetailsViewModel instance this sheet writes to.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.actions

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.viewModel.BookingDetailsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.base.platform.BaseBottomSheetDialogFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BookingDetailsActionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<BookingDetailsActionsViewModel>() {

    /**
     * Supplies the root parent fragment as the view model owner, the same owner
     * bookingDetailsViewModel uses below.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = {
        getRootParentFragment()
    }

    /**
     * Shared with the details screen; the data observer in showCancelBookingAlertDialog writes
     * updatedBookingDetails here.
     */
    private val bookingDetailsViewModel: BookingDetailsViewModel by sharedViewModel<BookingDetailsViewModel>(
        from = {
            getRootParentFragment()
        })

    private var status: String? = ""
    /**
     * Set from arguments in onViewCreated and read by the Yes handler and the cancel observer.
     */
    private var bookingId: Int? = 0
    /**
     * Created enabled, so back presses reach back() and navigate up while this sheet is alive.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object :
            OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                back()
            }
        }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner ties the callback to the fragment; onDestroy also
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun back() {
        // Pops this sheet off the navigation back stack; used by back press, No, and after the
        // booking is reloaded.
        findNavController().navigateUp()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_booking_details_actions, container, false)
    }

    @SuppressLint("FragmentLiveDataObserve", "CheckResult")
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt falls back to 0, so a missing "id" takes the else branch, the same as any value
        // other than 1.
        val actionId = arguments?.getInt("id", 0)
        bookingId = arguments?.getInt("bookingId", 0)
        status = arguments?.getString("status")

        val pendingStatus = 1

        // Example: id 1 makes action1 "closed" in black and action2 "cancelled" in coralred; id 0
        // or 3 makes action1 "cancelled" in coralred and action2 "confirmed" in black.
        if (actionId == pendingStatus) {
            requireView().findViewById<AppCompatButton>(R.id.action2).text =
                getString(R.string.action_canceled)

            requireView().findViewById<AppCompatButton>(R.id.action1).text =
                getString(R.string.action_closed)

            requireView().findViewById<AppCompatButton>(R.id.action1)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            requireView().findViewById<AppCompatButton>(R.id.action2)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))

            requireView().findViewById<AppCompatButton>(R.id.action2)
                .setOnClickListener {
                    // The first argument is the status sent to the view model; the second is the
                    // label shown in the dialog message.
                    showCancelBookingAlertDialog(
                        "cancelled",
                        getString(R.string.action_canceled)
                    )
                }

            requireView().findViewById<AppCompatButton>(R.id.action1)
                .setOnClickListener {
                    showCancelBookingAlertDialog(
                        "closed",
                        getString(R.string.action_closed)
                    )
                }

        } else {
            // Cancelled moves to action1 here, so the same status sits on a different button in
            // each branch.
            requireView().findViewById<AppCompatButton>(R.id.action1).text =
                getString(R.string.action_canceled)

            requireView().findViewById<AppCompatButton>(R.id.action2).text =
                getString(R.string.action_confirmed)

            requireView().findViewById<AppCompatButton>(R.id.action1)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.coralred))
            requireView().findViewById<AppCompatButton>(R.id.action2)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))


            requireView().findViewById<AppCompatButton>(R.id.action1)
                .setOnClickListener {
                    showCancelBookingAlertDialog(
                        "cancelled",
                        getString(R.string.action_canceled)
                    )
                }

            requireView().findViewById<AppCompatButton>(R.id.action2)
                .setOnClickListener {
                    showCancelBookingAlertDialog(
                        "confirmed",
                        getString(R.string.action_confirmed)
                    )

                }
        }
    }

    @SuppressLint("CheckResult", "FragmentLiveDataObserve")
    private fun showCancelBookingAlertDialog(status: String, action: String) {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.cancel_booking_alert_dialog, null)

        val cancelBookingMessageTV = dialogView.findViewById<TextView>(R.id.cancelBookingMessageTV)
        // The message is the prompt, a space, the action label and the question mark string joined
        // in that order.
        cancelBookingMessageTV.text =
            getString(R.string.booking_Are_you_sure_you_want_to_cancel_this_booking) + " " + action + getString(
                R.string.question_mark
            )

        builder.setView(dialogView)

        val alertDialog = builder.create()

        // The transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Outside taps and back presses cannot dismiss the dialog; only No or a reloaded booking
        // closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()

        // The buttons are styled after show(), looking each view up again from dialogView.
        dialogView.findViewById<MaterialButton>(R.id.yesBtn).background.setTint(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )

        dialogView.findViewById<MaterialButton>(R.id.yesBtn).setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.coralred
            )
        )

        dialogView.findViewById<MaterialButton>(R.id.yesBtn).setOnClickListener {
            // Requires the bookingId argument. If arguments is null, bookingId is null and this
            // throws. Yes stays disabled while the change is sent, so it is sent once.
            it.isEnabled = false
            viewModel.cancelBooking(bookingId!!, status)
        }
        // Details are reloaded only after cancel holds a non-null result. The reloaded booking
        // reaches the data observer below. One cancel observer is added per dialog.
        viewModel.cancel.observe(this) {
            if (it != null) {
                viewModel.getBookingDetails(bookingId!!)
            }
        }
        // A failed change enables Yes again, so it can be retried.
        viewModel.error.observe(this) {
            dialogView.findViewById<MaterialButton>(R.id.yesBtn).isEnabled = true
        }

        dialogView.findViewById<MaterialButton>(R.id.noBtn).background.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        // No closes the dialog and then the sheet, without sending any change.
        dialogView.findViewById<MaterialButton>(R.id.noBtn).setOnClickListener {
            alertDialog.dismiss()
            back()
        }

        // LiveData hands a new active observer its current value, so a non-null value already in
        // data would close the dialog at once. Observers registered with this fragment stay until
        // it is destroyed.
        viewModel.data.observe(this) {
            if (it != null) {
                // Setting value pushes the reloaded booking to whoever observes the shared details
                // view model.
                bookingDetailsViewModel.updatedBookingDetails.value = it
                alertDialog.dismiss()
                back()
            }
        }
    }

    override fun onDestroy() {
        // The callback is disabled before removal, so no back press reaches back() after this
        // point.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        // This view model's owner is the root parent fragment, not this sheet, so clearData is
        // called explicitly on destroy.
        viewModel.clearData()
        super.onDestroy()
    }
}
