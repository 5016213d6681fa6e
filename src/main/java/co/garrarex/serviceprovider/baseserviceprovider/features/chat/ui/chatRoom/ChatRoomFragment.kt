/*
 * Shows a one-to-one Firestore chat between the signed-in user and a user passed in the fragment
 * arguments. Once the view model delivers user data and then a Firebase uid, it writes the senders
 * list to a chat document and gives each participant an entry describing the other. It then builds
 * ChatMessagesAdapter from a descending timestamp query, uses the adapter's loading state to
 * switch views, and sends messages as new documents in the threads subcollection. The lifecycle
 * hooks flip the seen flag on the current user's chat-room entry, and only run once document,
 * currentUserId and oppositeUser are all set.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.garrarex.baseserviceprovider.modules.account.account.entities.UserData
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatMessage
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.paging.LoadingState
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.utils.ChatKeys.*

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.android.material.button.MaterialButton
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

/**
 * viewModel comes from BaseFragment; it must expose getUserData, userData, getFirebaseUid,
 * firebaseUid and navigateToBookingReviewDetails as used below.
 */
class ChatRoomFragment : BaseFragment<ChatRoomViewModel>()  {

    /**
     * Set at the start of onViewCreated; the lifecycle hooks use it only when document is
     * non-null, and document is only set after this.
     */
    private lateinit var db: FirebaseFirestore

    /**
     * Created only when both user ids resolve. The layout listener and renderView's scroll branch
     * read itemCount, and both are wired only after construction.
     */
    private lateinit var adapter: ChatMessagesAdapter

    /**
     * Both users stay null until the uid callback runs, so code outside that callback must
     * null-check them.
     */
    private var currentUser: ChatUser? = null
    private var oppositeUser: ChatUser? = null

    private var currentUserId: String? = null
    private var oppositeUserId: String? = null

    /**
     * The shared chat document; it stays null until the callback chain builds it, and it is the
     * gate that lets the lifecycle hooks write the seen flag.
     */
    private var document: DocumentReference? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.chat_room_fragment, container, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The retry button is hidden for the fragment's whole life; renderView only toggles the
        // surrounding error container.
        requireView().findViewById<MaterialButton>(R.id.tryAgainBtn).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.errorMessageTV).text = resources.getString(R.string.chat_room_error_message)

        db = FirebaseFirestore.getInstance()

        viewModel.getUserData()

        // The uid request and its observer sit inside the user data callback, so the chat is set
        // up only after user data arrives.
        viewModel.userData.observe(viewLifecycleOwner, EventObserver { userData: UserData ->

            viewModel.getFirebaseUid()

            viewModel.firebaseUid.observe(viewLifecycleOwner, EventObserver { firebaseUid ->

                firebaseUid?.let { uid ->

                    currentUser = ChatUser(uid, userData.userName!!)

                    // If the argument is missing, none of the setup below runs and no loading
                    // state is ever rendered.
                    oppositeUser = arguments?.getParcelable("opposite_user")

                    if (currentUser != null && oppositeUser != null) {

                        requireView().findViewById<TextView>(R.id.screenTitleTV).text = oppositeUser!!.name


                        currentUserId = currentUser!!.id

                        oppositeUserId = oppositeUser!!.id



                        if (currentUserId != null && oppositeUserId != null) {

                            // This returns right away with a reference; the write it starts is not
                            // awaited before the entries below are written.
                            document = updateChatCollectionWithSendersIds(
                                    currentUserId!!,
                                    oppositeUserId!!
                            )



                            document?.let {

                                // The calls run in both directions, so each user's chat-room entry
                                // records the other participant. Only the current user's copy also
                                // gets seen = true.
                                updateChatUserWithOppositeUserData(
                                        currentUserId!!,
                                        oppositeUser!!,
                                        document!!
                                )

                                updateChatUserWithOppositeUserData(
                                        oppositeUserId!!,
                                        currentUser!!,
                                        document!!
                                )

                                // Opening the room marks it seen and may lower the user's badge
                                // count by one.
                                updateSeenTrue(
                                        currentUserId!!,
                                        document!!
                                )

                                // Local lazy delegates are built on first read. messagesQuery is
                                // read when the adapter is constructed, so this path (chat
                                // collection, then the chat document, then its threads
                                // subcollection) is resolved at that point.
                                val chatCollectionReference by lazy {
                                    db.collection(key_chat.getKey())
                                            .document(document!!.id)
                                            .collection(key_threads.getKey())
                                }

                                val messagesQuery by lazy {
                                    chatCollectionReference
                                            .orderBy(key_timestamp.getKey(), Query.Direction.DESCENDING)
                                }

                                // whereAfterTimestamp is applied to the descending query; the
                                // adapter gets both the full query and this narrowed one.
                                val newMessagesQuery by lazy {
                                    messagesQuery
                                            .whereAfterTimestamp()

                                }


                                // The last argument forwards a section id from a message item to
                                // booking review navigation in the view model.
                                adapter = ChatMessagesAdapter(
                                        currentUser!!,
                                        oppositeUser!!,
                                        messagesQuery,
                                        newMessagesQuery,
                                        viewLifecycleOwner,
                                        { sectionId: Int ->
                                            viewModel.navigateToBookingReviewDetails(sectionId)
                                        }
                                )


                                requireView().findViewById<RecyclerView>(R.id.chatMessagesRV).adapter = adapter

                                // Keep the latest message visible when the keyboard shrinks the list
                                requireView().findViewById<RecyclerView>(R.id.chatMessagesRV).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        // The list only shrank if its bottom edge moved up, e.g.
                                        // from 1800 to 1100 when the keyboard opens. Growth or
                                        // sideways changes are ignored.
                                        if (bottom < oldBottom) {
                                            // A zero delay posts the scroll to run after the
                                            // current layout pass.
                                            requireView().findViewById<RecyclerView>(R.id.chatMessagesRV).postDelayed({
                                                requireView().findViewById<RecyclerView>(R.id.chatMessagesRV).smoothScrollToPosition(adapter.itemCount)
                                            }, 0)
                                        }
                                    }
                                })


                                // A null state is ignored; every other value goes to
                                // handleLoadingState.
                                adapter.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
                                    loadingState?.let {
                                        handleLoadingState(loadingState)
                                    }
                                })

                                // A pull gesture only clears its own spinner. The load-more
                                // spinner is driven by renderView from the adapter's LOAD_MORE
                                // state.
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)?.setOnRefreshListener {
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)?.isRefreshing = false
                                }

                                requireView().findViewById<ImageView>(R.id.sendImgV).setOnClickListener {

                                    val messageText = requireView().findViewById<EditText>(R.id.messageET)?.text?.toString()

                                    // isNullOrEmpty does not trim, so a message of only spaces is
                                    // still sent.
                                    if (messageText.isNullOrEmpty()) {
                                        return@setOnClickListener
                                    }

                                    // document() makes a new auto-id document. The timestamp comes
                                    // from the device clock, and that value is what the descending
                                    // query sorts on.
                                    chatCollectionReference
                                            .document()
                                            .set(
                                                    ChatMessage(
                                                            senderId = currentUserId!!,
                                                            messageText = messageText,
                                                            timestamp = Timestamp.now()
                                                    )
                                            )

                                    // The field is cleared right after the write starts, whatever
                                    // the outcome of the write.
                                    requireView().findViewById<EditText>(R.id.messageET)?.setText("")

                                }

                                requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {

                                    findNavController().navigateUp()

                                }
                            }
                        }
                    }
                }
            })
        })
    }

    /**
     * Reuses the opposite user's chatRoomId when one is present, otherwise creates an auto-id
     * document. set() replaces the whole document with only the senders list, in the order
     * [current, opposite].
     */
    private fun updateChatCollectionWithSendersIds(
            currentUserId: String,
            oppositeUserId: String
    ): DocumentReference {


        val mapDocument: MutableMap<String, Any> = mutableMapOf()
        mapDocument[key_senders.getKey()] = listOf(currentUserId, oppositeUserId)

        val chatRoomId = oppositeUser?.chatRoomId

        val chatRoom = if (oppositeUser != null && chatRoomId != null) {
            db.collection(key_chat.getKey())
                    .document(chatRoomId)
                    .also {
                        it.set(mapDocument)
                    }

        } else {
            db.collection(key_chat.getKey())
                    .document()
                    .also {
                        it.set(mapDocument)
                    }

        }

        return chatRoom
    }

    /**
     * Writes the host user's entry for this chat under the users collection, the host's document,
     * its chat-rooms subcollection, and the chat document id. The entry holds the guest's id plus
     * a nested id/name map.
     */
    private fun updateChatUserWithOppositeUserData(
            hostUserId: String,
            guestUser: ChatUser,
            document: DocumentReference
    ) {
        val mapDocument: MutableMap<String, Any?> = mutableMapOf()
        mapDocument[key_opposite_user_id.getKey()] = guestUser.id

        mapDocument[key_opposite_user.getKey()] = mutableMapOf<String, String?>().also {
            it[key_id.getKey()] = guestUser.id
            it[key_name.getKey()] = guestUser.name
        }

        // seen is added only for the signed-in user. For the other host, an update leaves their
        // seen value as it was, and a set writes no seen field at all.
        if (hostUserId == currentUserId) {
            mapDocument[key_seen.getKey()] = true
        }




        val oppositeUserRef = db.collection(key_users.getKey())
                .document(hostUserId)
                .collection(key_chat_rooms.getKey())
                .document(document.id)




        // The existing entry is read first. If it already holds a nested opposite_user map with
        // both id and name, update merges in the new fields. Otherwise set replaces the document.
        // A failed read writes nothing.
        oppositeUserRef
                .get()
                .addOnCompleteListener { should ->
                    val shot: DocumentSnapshot? = if (should.isSuccessful) should.result else null

                    shot?.let { snapShot ->
                        val opposite_user_id = (snapShot.get("opposite_user") as HashMap<String, String>?)?.let {
                            it["id"] as String
                        }

                        val opposite_user_name = (snapShot.get("opposite_user") as HashMap<String, String>?)?.let {
                            it["name"] as String
                        }

                        if (opposite_user_id != null && opposite_user_name != null) {
                            oppositeUserRef.update(mapDocument)
                        } else {
                            oppositeUserRef.set(mapDocument)
                        }
                    }

                }


    }


    /**
     * Sets seen on the user's entry for this chat, then reads the user document for its badge
     * counter.
     */
    private fun updateSeenTrue(currentUserId: String, document: DocumentReference) {

        db.collection(key_users.getKey())
                .document(currentUserId)
                .collection(key_chat_rooms.getKey())
                .document(document.id)
                .update(key_seen.getKey(), true)

        //Decrement Badge
        db.collection(key_users.getKey())
                .document(currentUserId)
                .get()
                .addOnCompleteListener {
                    val shot: DocumentSnapshot? = if (it.isSuccessful) it.result else null

                    shot?.let {

                        shot.get("badge")?.let {
                            // Firestore returns whole numbers as Long. The counter is lowered only
                            // when positive, so a badge of 3 becomes 2 and a badge of 0 stays 0.
                            // FieldValue.increment applies the change on the server.
                            if (it as Long > 0) {
                                db.collection(key_users.getKey())
                                        .document(currentUserId)
                                        .update(key_badge.getKey(), FieldValue.increment(-1))
                            }

                        }
                    }


                }
    }

    /**
     * Counterpart of updateSeenTrue: it clears seen and leaves the badge untouched.
     */
    private fun updateSeenFalse(currentUserId: String, document: DocumentReference) {

        db.collection(key_users.getKey())
                .document(currentUserId)
                .collection(key_chat_rooms.getKey())
                .document(document.id)
                .update(key_seen.getKey(), false)

    }

    /**
     * Maps each adapter state to one renderView call. LOAD_MORE keeps the list on screen with the
     * refresh spinner, NEW_ITEM also scrolls to the end, and DELETED_ITEM leaves the screen as it
     * is.
     */
    private fun handleLoadingState(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.EMPTY -> {
                renderView(empty = true)
            }
            LoadingState.INITIAL_LOADING -> {
                renderView(loading = true)
            }
            LoadingState.INITIAL_LOADED -> {
                renderView(messages = true)
            }
            LoadingState.LOAD_MORE -> {
                renderView(loadMore = true, messages = true)
            }
            LoadingState.MORE_LOADED -> {
                renderView(messages = true)
            }
            LoadingState.FINISHED -> {
                renderView(messages = true)
            }
            LoadingState.ERROR -> {
                renderView(error = true)
            }
            LoadingState.NEW_ITEM -> {
                renderView(messages = true, scroll = true)
            }
            LoadingState.DELETED_ITEM -> {
                // Nothing to render
            }
        }
    }

    /**
     * Every flag defaults to false and each one drives a single view, so a call states the whole
     * screen. For example, renderView(error = true) hides the spinner, empty text and list while
     * it shows the error container.
     */
    private fun renderView(
            empty: Boolean = false,
            loading: Boolean = false,
            loadMore: Boolean = false,
            error: Boolean = false,
            messages: Boolean = false,
            scroll: Boolean = false
    ) {

        requireView().findViewById<View>(R.id.errorCL).show(error)

        requireView().findViewById<ProgressBar>(R.id.loadingIndicator).show(loading)

        requireView().findViewById<TextView>(R.id.emptyStateTV).show(empty)

        requireView().findViewById<RecyclerView>(R.id.chatMessagesRV).show(messages)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)?.isRefreshing = loadMore

        if (scroll) {
            // itemCount - 1 is the last index, so with 10 items this scrolls to position 9.
            requireView().findViewById<RecyclerView>(R.id.chatMessagesRV).smoothScrollToPosition(adapter.itemCount - 1)
        }
    }


    /**
     * Uses the same guard as the other hooks, so nothing is written before the chat document
     * exists.
     */
    override fun onPause() {
        // Mark the chat room as not seen once the user leaves it

        if (this.currentUserId != null && this.oppositeUser != null && this.document != null) {
            this.updateSeenFalse(this.currentUserId!!, this.document!!)
        }

        super.onPause()
    }

    /**
     * Unlike updateSeenTrue, coming back only sets seen and does not touch the badge.
     */
    override fun onResume() {
        super.onResume()

        // Mark the chat room as seen again when the user comes back to it
        if (this.currentUserId != null && this.oppositeUser != null && this.document != null) {
            db.collection(key_users.getKey())
                    .document(this.currentUserId!!)
                    .collection(key_chat_rooms.getKey())
                    .document(this.document!!.id)
                    .update(key_seen.getKey(), true)
        }
    }



    /**
     * A normal exit passes through onPause, onDestroyView and onDestroy, so seen = false can be
     * written up to three times.
     */
    override fun onDestroyView() {
        // Mark the chat room as not seen once the user leaves it

        if (this.currentUserId != null && this.oppositeUser != null && this.document != null) {
            this.updateSeenFalse(this.currentUserId!!, this.document!!)
        }

        super.onDestroyView()

    }



    /**
     * This still runs after the view is gone, because the fields it checks are not cleared in
     * onDestroyView.
     */
    override fun onDestroy() {

        if (this.currentUserId != null && this.oppositeUser != null && this.document != null) {
            this.updateSeenFalse(this.currentUserId!!, this.document!!)
        }

        super.onDestroy()

    }
}

/**
 * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
