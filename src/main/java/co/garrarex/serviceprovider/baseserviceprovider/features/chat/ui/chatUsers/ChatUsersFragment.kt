/*
 * Shows the signed-in user's chat rooms as a live list. The view model is asked for the Firebase
 * uid, and each non-null value observed on authId registers a Firestore snapshot listener on that
 * user's chat-rooms subcollection, replacing the previous one. Each snapshot switches between the
 * error, empty and data views, maps every document to a ChatUser and submits the de-duplicated
 * list to one shared adapter. Tapping a row bundles that ChatUser under KEY_OPPOSITE_USER for
 * viewModel.goToChat. The listener is removed in onDestroyView.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.Timestamp
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatMessage
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.utils.ChatKeys

class ChatUsersFragment :
    BaseFragment<ChatUsersViewModel>() {


    /**
     * Assigned in onViewCreated before the authId observer can use it to build the query.
     */
    lateinit var db: FirebaseFirestore
    /**
     * Holds only the latest registration; isInitialized guards both its replacement in the
     * observer and its removal in onDestroyView.
     */
    lateinit var chatUsersListenerRegistration: ListenerRegistration
    /**
     * Created lazily once, so every snapshot submits to the same adapter and submitList can diff
     * against the previous list.
     */
    private val chatUsersAdapter: ChatUsersAdapter by lazy {
        ChatUsersAdapter(object : OnChatUserClickListener {
            override fun onChatUserClick(chatUser: ChatUser) {
                // The tapped ChatUser goes into the bundle whole, and the view model's goToChat
                // takes the navigation from there.
                val bundle = bundleOf(KEY_OPPOSITE_USER to chatUser)
                viewModel.goToChat(bundle)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.chat_users_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No handler for the retry button is set here, so it stays hidden even while the error
        // view is shown.
        requireView().findViewById<MaterialButton>(R.id.tryAgainBtn)?.apply {
            visibility = View.GONE
        }
        db = FirebaseFirestore.getInstance()
        // The uid comes back through authId, which is observed below, not from this call.
        viewModel.getFirebaseUid()

        // A snapshot listener is only registered once a non-null uid arrives; each such value
        // removes the stored registration and registers a new one in its place.
        viewModel.authId.observe(viewLifecycleOwner) { firebaseUid ->
            if (firebaseUid != null && ::chatUsersListenerRegistration.isInitialized) chatUsersListenerRegistration.remove()
            if (firebaseUid != null)
                // Each chat-room document under the user's document becomes one row; Firestore
                // calls the listener once with the current contents and again after every change.
                chatUsersListenerRegistration =
                    db.collection(ChatKeys.key_users.key).document(firebaseUid).collection(ChatKeys.key_chat_rooms.key)
                        .addSnapshotListener(EventListener { value, error ->
                            if (error != null) {
                                // On error the data area is replaced by the error area showing
                                // Firestore's message; the adapter keeps its last list, which is
                                // only hidden.
                                requireView().findViewById<ConstraintLayout>(R.id.dataCL)?.apply {
                                    visibility = View.GONE
                                }
                                requireView().findViewById<View>(R.id.errorCL)?.apply {
                                    visibility = View.VISIBLE
                                }
                                requireView().findViewById<TextView>(R.id.errorMessageTV)?.apply {
                                    text = error.message
                                }

                                return@EventListener
                            }

                            // Any successful snapshot brings the data area back and clears an
                            // earlier error state.
                            requireView().findViewById<ConstraintLayout>(R.id.dataCL)?.apply {
                                visibility = View.VISIBLE
                            }
                            requireView().findViewById<View>(R.id.errorCL)?.apply {
                                visibility = View.GONE
                            }


                            // A null or empty snapshot shows the empty-state text in place of the
                            // list.
                            if (value != null && !value.isEmpty) {
                                requireView().findViewById<RecyclerView>(R.id.chatUsersRV)
                                    ?.apply {
                                        visibility = View.VISIBLE
                                    }
                                requireView().findViewById<TextView>(R.id.chatUsersEmptyStateTV)
                                    ?.apply {
                                        visibility = View.GONE
                                    }

                                // setHasFixedSize tells the RecyclerView that changes to its items
                                // do not change its own size.
                                requireView().findViewById<RecyclerView>(R.id.chatUsersRV)
                                    ?.apply {
                                        setHasFixedSize(true)
                                        adapter = chatUsersAdapter
                                    }
                                val chatUsers = ArrayList<ChatUser>()
                                for (document in value.documents) {
                                    // Each chat-room document is expected to hold an opposite_user
                                    // map whose id and name are strings, because these casts
                                    // require both.
                                    val userId =
                                        (document.get("opposite_user") as HashMap<*, *>)["id"] as String
                                    val name =
                                        (document.get("opposite_user") as HashMap<*, *>)["name"] as String
                                    val chatRoomId = document.id
                                    // last_message may be missing. Content then becomes an empty
                                    // string, which the view holder treats as no message, and a
                                    // missing timestamp falls back to the current time.
                                    val message = ChatMessage(
                                        content = (document.get("last_message") as HashMap<*, *>?)?.get(
                                            "content"
                                        ) as String? ?: "",
                                        timestamp = (document.get("last_message") as HashMap<*, *>?)?.get(
                                            "timestamp"
                                        ) as Timestamp? ?: Timestamp.now()
                                    )
                                    val chatUser = ChatUser(
                                        id = userId,
                                        name = name,
                                        chatRoomId = chatRoomId,
                                        lastMessage = message
                                    )
                                    chatUsers.add(chatUser)
                                }

                                // Rows are de-duplicated by the other user's id, keeping the first
                                // room in snapshot order. For example, two rooms whose
                                // opposite_user id is u1 produce a single row for the first room.
                                chatUsersAdapter.submitList(chatUsers.distinctBy { it.id })
                            } else {
                                requireView().findViewById<RecyclerView>(R.id.chatUsersRV)
                                    ?.apply {
                                        visibility = View.GONE
                                    }
                                requireView().findViewById<TextView>(R.id.chatUsersEmptyStateTV)
                                    ?.apply {
                                        visibility = View.VISIBLE
                                    }
                            }
                        })
        }

        // The back arrow pops this screen off the navigation back stack.
        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The listener is removed when the view is destroyed so no snapshot updates arrive without a view.
     */
    override fun onDestroyView() {
        // The guard covers the case where no non-null uid ever arrived, leaving nothing to remove.
        if (::chatUsersListenerRegistration.isInitialized) chatUsersListenerRegistration.remove()
        super.onDestroyView()
    }
}
