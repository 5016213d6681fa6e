/*
 * Shows one chosen chair's details from the navigation arguments and lets the user call its
 * telephone, open its coordinates in Google Maps, chat with its owner, or book it. The chat path
 * asks the shared view model for the owner's Firebase uid and then the current user's uid. It then
 * queries Firestore for an existing chat room and hands a ChatUser to the view model's goToChat.
 * Booking writes the chair into the shared view model and navigates back, so the earlier
 * new-booking screen can read it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.view

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import androidx.lifecycle.ViewModelStoreOwner
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.utils.ChatKeys

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.widget.MessageUtils
import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.android.synthetic.main.fragment_add_chair_booking.view.*

class AddChairBookingFragment : BaseFragment<AddNewBookingViewModel>() {

    /** The new-booking screens share one view model, kept by the navigation host, to hand each other the booking. */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    // Assigned only when the "chairModel" argument is present; every listener set in bindView
    // reads it, so bindView must not run before this assignment.
    lateinit var chairModel: ChairModel
    private var currentFirebaseUid: String? = null
    private var oppositeFirebaseUid: String? = null


    // Firestore handle used only by the chat lookup, which reads the chat-room subcollection under
    // the current user's document.
    val db = FirebaseFirestore.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_chair_booking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a parcelable under "chairModel", bindView never runs, so the layout keeps its
        // defaults and none of the buttons get listeners.
        arguments?.getParcelable<ChairModel?>("chairModel")?.let {
            chairModel = it
            bindView()
        }
    }

    private fun bindView() {
        requireView().centerName.text = chairModel.name
        requireView().centerAddress.text = chairModel.location.address
        requireView().rateTV.text = chairModel.rate.toString()
        // Amounts and totals are shown as the model gives them and are not computed here; only the
        // currency or hour suffix comes from resources.
        requireView().chairPrice.text =
            "${chairModel.chairPrice} ${resources.getString(R.string.booking_currency)}"
        requireView().totalHours.text =
            "${chairModel.totalHours} ${resources.getString(R.string.hr)}"
        requireView().totalCost.text =
            "${chairModel.totalPriceWithoutVAT} ${resources.getString(R.string.booking_currency)}"
        requireView().vatAmount.text =
            "${chairModel.vatAmount} ${resources.getString(R.string.booking_currency)}"
        requireView().totalCostWithVat.text =
            "${chairModel.totalPriceWithVAT} ${resources.getString(R.string.booking_currency)}"
        // Shows hours times the hourly price, for example totalHours 3 and chairPrice 50 give "3 "
        // plus the hr string plus " X 50".
        requireView().txtServicesCount.text = "${chairModel.totalHours} ${resources.getString(R.string.hr)} X ${chairModel.chairPrice}"
        requireView().txtCheckoutFinalPrice.text =
            "${chairModel.totalPriceWithVAT} ${resources.getString(R.string.booking_currency)}"
        requireView().callTV.setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${chairModel.telephone}")
            startActivity(intent)
        }
        requireView().mapTV.setOnClickListener {
            // The q parameter drops a pin at the chair's coordinates, for example lat 24.7 and
            // long 46.6 give "geo:0,0?q=24.7,46.6".
            val gmmIntentUri: Uri =
                Uri.parse("geo:0,0?q=" + chairModel.location.lat + "," + chairModel.location.long)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinning the package limits the intent to Google Maps. The resolveActivity check
            // keeps startActivity from throwing when Maps is not installed, in which case the tap
            // does nothing.
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(context!!.packageManager) != null) {
                startActivity(mapIntent)
            }
        }
        requireView().chatTV.setOnClickListener {

            // Earlier observers are removed before observing again, so repeated taps do not stack
            // callbacks that would each open the chat.
            viewModel.getOppositeFirebaseUid(chairModel.id)
            viewModel.oppositeFirebaseUid.removeObservers(this)
            // The current uid is requested only after the owner's uid arrives, so both are
            // available inside the inner callback.
            viewModel.oppositeFirebaseUid.observe(this, EventObserver { opposite_firebase_uid ->

                viewModel.getCurrentFirebaseUid()
                viewModel.currentFirebaseUid.removeObservers(this)
                viewModel.currentFirebaseUid.observe(this, EventObserver { current_firebase_uid ->

                    if (!current_firebase_uid.isNullOrEmpty() && !opposite_firebase_uid.isNullOrEmpty()) {

                        // look for an existing chat room with the chair's owner
                        db.collection(ChatKeys.key_users.key).document(current_firebase_uid!!)
                            .collection(
                                ChatKeys.key_chat_rooms.key
                            ).whereEqualTo(ChatKeys.key_opposite_user_id.key, opposite_firebase_uid).get()
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful && task.result != null) {
                                    // The room id is taken from the first matching document, so an
                                    // existing conversation is reused. An empty or null list opens
                                    // the chat with no room id.
                                    val list = task.result!!.documents
                                    if (list != null) {
                                        if (list.size > 0) {
                                            // The ChatUser goes under the "opposite_user" key, and
                                            // goToChat passes this bundle on.
                                            val bundle = Bundle()
                                            bundle.putParcelable(
                                                "opposite_user",
                                                ChatUser(opposite_firebase_uid!!, chairModel.name, list[0].id)
                                            )
                                            viewModel.goToChat(bundle)


                                        } else {
                                            val bundle = Bundle()
                                            bundle.putParcelable(
                                                "opposite_user",
                                                ChatUser(opposite_firebase_uid!!, chairModel.name)
                                            )
                                            viewModel.goToChat(bundle)
                                        }

                                    } else {
                                        val bundle = Bundle()
                                        bundle.putParcelable(
                                            "opposite_user",
                                            ChatUser(opposite_firebase_uid!!, chairModel.name)
                                        )
                                        viewModel.goToChat(bundle)
                                    }
                                } else {
                                    // A failed or null query result also falls back to opening the chat
                                    // without a room id.
                                    val bundle = Bundle()
                                    bundle.putParcelable(
                                        "opposite_user",
                                        ChatUser(opposite_firebase_uid!!, chairModel.name)
                                    )
                                    viewModel.goToChat(bundle)

                                }

                            }

                    } else {
                        // Shown when either uid is null or empty; no chat is opened in that case.
                        MessageUtils.showErrorMessage(
                            requireActivity(),
                            "unexpected error"
                        )
                    }
                })
            })


        }
        requireView().btnBookChair.setOnClickListener {
            // Both events go on the shared view model before navigateUp, so the previous screen
            // can read the selected chair when it resumes.
            viewModel.selectedChair.value = Event(chairModel)
            viewModel.navigateUpEvent.value = Event(true)
            findNavController().navigateUp()
        }
        requireView().arrowBackImgV.setOnClickListener {
            // Leaving by the back arrow sets no selectedChair, so no chair is booked.
            findNavController().navigateUp()
        }
    }

}
