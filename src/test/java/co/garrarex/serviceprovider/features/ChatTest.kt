/*
 * Drives the provider app's chat screens through the UI and checks the outcome in the Firestore
 * documents the app reads and writes. Each test clears Firestore and auth state, signs in, and
 * waits until the server holds the provider's chat uid. It then moves through the account tab to
 * the chats list or into a room. Small helpers turn slash paths into document references, bind
 * RecyclerView rows by scrolling to them, and read TextView text. The assertions compare what the
 * screen shows with fields under users/…, users/…/chat_rooms/… and chat/…/threads. The seeded data
 * has a single room, with Sara, holding seven messages.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext

class ChatTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use calls getInstance again and no reference is
     * kept from before freshFirebase runs.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /** Firebase's state outlives the app between tests: each test starts from the seed. */
    @Before fun freshFirebase() {
        // Both stores are cleared before any sign-in, because registered() writes the user
        // document that later assertions read.
        FirebaseFirestore.clear()
        FirebaseAuth.clear()
    }

    /** Signs in and waits until the app has registered the provider as a chat user; gives the home screen. */
    private fun registered(): Activity = signIn().also { idleUntil { server.chat.firebaseUid("1") != null } }

    /**
     * Reads the uid that the app stored in the SharedPreferencesInterface held by Koin's global
     * container. The !! throws if it is not stored yet, so call this only after registered().
     */
    private fun myUid() = GlobalContext.get().koin.get<SharedPreferencesInterface>().firebaseUid!!

    /**
     * Reads result straight off the get task, so the task must already be complete. The field
     * comes back null when the document lacks it.
     */
    private fun field(path: String, name: String) = db.document(path).get().result!!.get(name)

    /**
     * Example: "users/u1/chat_rooms/r1" splits into four parts; parts 0 and 1 give
     * collection("users").document("u1"), and the rest, chunked into the pair (chat_rooms, r1),
     * folds into .collection("chat_rooms").document("r1"). A path with an odd number of segments
     * leaves a one-element chunk, and destructuring it throws.
     */
    private fun FirebaseFirestore.document(path: String) =
        path.split('/').let { parts -> parts.drop(2).chunked(2).fold(collection(parts[0]).document(parts[1])) { doc, (c, d) -> doc.collection(c).document(d) } }

    private fun openChats(main: Activity): RecyclerView {
        // Setting selectedItemId switches tabs the same way a user tap would; the 300 ms idles let
        // each fragment transaction settle before the next step.
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, R.id.accountChat)
        idle(300)
        // A missing adapter counts as zero items, so the wait polls instead of failing while the
        // list is still being built.
        return main.findViewById<RecyclerView>(R.id.chatUsersRV).also { list -> idleUntil { (list.adapter?.itemCount ?: 0) > 0 } }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes the RecyclerView bind a holder for that position; the 50 ms idle
        // lets layout run, and the !! fails if the row is still unbound.
        list.scrollToPosition(position)
        idle(50)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Opens Sara's room from the chats list and waits for its history (five newest, then the two older). */
    private fun openSarasRoom(main: Activity): RecyclerView {
        // Row 0 is Sara's room because the seed holds only that room.
        row(openChats(main), 0).performClick()
        // The wait is for an exact count, so both history pages must have arrived before the test
        // reads any row.
        idleUntil { main.findViewById<RecyclerView>(R.id.chatMessagesRV)?.adapter?.itemCount == 7 }
        return main.findViewById(R.id.chatMessagesRV)
    }

    /**
     * The server's uid, the locally stored uid and the users document must all agree; the stored
     * fcm_token is expected to start with "token-".
     */
    @Test fun signingInRegistersTheProviderAsAChatUser() {
        registered()
        val uid = server.chat.firebaseUid("1")!!
        assertEquals(uid, myUid())
        assertEquals("Layla Salon", field("users/$uid", "name"))
        assertEquals(uid, field("users/$uid", "uid"))
        assertTrue((field("users/$uid", "fcm_token") as String).startsWith("token-"))
    }

    @Test fun aProviderWithAChatAccountSignsInToItAndIsRegisteredOnlyOnce() {
        // An auth account already exists before sign-in, so the assertion on the next lines checks
        // that the app reuses this account's uid instead of creating another.
        val account = FirebaseAuth.getInstance().createUserWithEmailAndPassword("service_provider_provider@salon.example", "FIREBASE_PASSWORD_PLACEHOLDER")
        registered()
        assertEquals(account.result!!.user.uid, server.chat.firebaseUid("1"))

        // A second registration would set the user's document anew, dropping its badge
        db.document("users/${myUid()}").update("badge", 3)
        // start() runs the app again. The 3000 ms idle gives any repeated registration time to
        // write; Firestore returns integers as Long, hence 3L.
        start()
        idle(3000)
        assertEquals(3L, field("users/${myUid()}", "badge"))
    }

    @Test fun theChatsListShowsEachRoomsOtherPersonAndLastMessageAndHearsNewRooms() {
        val main = registered()
        val list = openChats(main)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Sara", text(row(list, 0), R.id.chatUserNameTV))
        assertEquals("See you tomorrow at ten!", text(row(list, 0), R.id.lastMessageTV))

        // The new entry carries the fields the list reads: opposite_user.name for the title and
        // last_message.content for the preview.
        db.document("users/${myUid()}/chat_rooms/room-huda").set(
            mapOf("opposite_user_id" to "uid-huda", "opposite_user" to mapOf("id" to "uid-huda", "name" to "Huda"),
                "last_message" to mapOf("content" to "Is 14:30 free?", "timestamp" to Timestamp.now()))
        )
        // The list's listener, not a reload, must add the row, since the screen stays open.
        idleUntil { list.adapter!!.itemCount == 2 }
        // Row order is not asserted, so Huda is picked by name from rows 0 and 1; single() fails
        // if zero or two rows match.
        val huda = (0..1).map { row(list, it) }.single { text(it, R.id.chatUserNameTV) == "Huda" }
        assertEquals("Is 14:30 free?", text(huda, R.id.lastMessageTV))
    }

    @Test fun aChatRoomPagesItsHistorySendsAndHearsMessages() {
        val main = registered()
        val messages = openSarasRoom(main)
        assertEquals("Sara", main.findViewById<TextView>(R.id.screenTitleTV).text.toString())
        // Row 0 holds the oldest message, so the list runs from oldest to newest.
        assertEquals("Hello, do you have time on Friday?", text(row(messages, 0), R.id.oppositeUserMessageTV))
        click(main, R.id.sendImgV)   // nothing written: nothing to send
        idle(300)
        // Seven threads are still stored, so the empty send wrote nothing to the room.
        assertEquals(7, db.collection("chat").document("room-sara").collection("threads").get().result!!.size())

        main.findViewById<EditText>(R.id.messageET).setText("Friday at ten is fine.")
        click(main, R.id.sendImgV)
        // The sent message is appended as the eighth item, position 7, in the current user's
        // layout.
        idleUntil { messages.adapter!!.itemCount == 8 }
        assertEquals("Friday at ten is fine.", text(row(messages, 7), R.id.currentUserMessageTV))
        // Exactly one thread must hold the text, so a duplicate write would fail single().
        val sent = db.collection("chat").document("room-sara").collection("threads").whereEqualTo("content", "Friday at ten is fine.")
            .get().result!!.documents.single()
        assertEquals(myUid(), sent.get("sender_id"))
        // Sara's own room entry names the provider
        assertEquals("Layla Salon", (field("users/uid-sara/chat_rooms/room-sara", "opposite_user") as Map<*, *>)["name"])

        // document() without an id creates a new id; a thread from uid-sara is expected to arrive
        // through the room's listener and show in the opposite-user layout at position 8.
        db.collection("chat").document("room-sara").collection("threads").document()
            .set(mapOf("sender_id" to "uid-sara", "content" to "Perfect, thanks!", "timestamp" to Timestamp.now()))
        idleUntil { messages.adapter!!.itemCount == 9 }
        assertEquals("Perfect, thanks!", text(row(messages, 8), R.id.oppositeUserMessageTV))
    }

    @Test fun aMessageSentInARoomIsItsLastMessageInTheChatsList() {
        val main = registered()
        val messages = openSarasRoom(main)
        main.findViewById<EditText>(R.id.messageET).setText("Could we move you to 11:30 on Sunday?")
        click(main, R.id.sendImgV)
        idleUntil { messages.adapter!!.itemCount == 8 }
        // Going back rebuilds the chats list, so the wait finds the list by id again instead of
        // reusing a stale view.
        click(main, R.id.arrowBackImgV)
        idleUntil { main.findViewById<RecyclerView>(R.id.chatUsersRV)?.adapter?.itemCount == 1 }
        assertEquals("Could we move you to 11:30 on Sunday?", text(row(main.findViewById(R.id.chatUsersRV), 0), R.id.lastMessageTV))
        // The send also rewrites last_message in Sara's mirror entry, not only in the provider's.
        assertEquals("Could we move you to 11:30 on Sunday?",
            (field("users/uid-sara/chat_rooms/room-sara", "last_message") as Map<*, *>)["content"])
    }

    @Test fun openingARoomMarksItSeenAndLowersTheBadgeLeavingItMarksItUnseen() {
        val main = registered()
        val room = "users/${myUid()}/chat_rooms/room-sara"
        // With badge 2 before opening, the open must lower it by one to 1.
        db.document("users/${myUid()}").update("badge", 2)
        openSarasRoom(main)
        assertEquals(true, field(room, "seen"))
        assertEquals(1L, field("users/${myUid()}", "badge"))

        click(main, R.id.arrowBackImgV)
        idle(300)
        // Leaving the room flips seen back to false in the provider's room entry.
        assertEquals(false, field(room, "seen"))

        // Back on the chats list, the room opens again and is seen again.
        row(main.findViewById(R.id.chatUsersRV), 0).performClick()
        idleUntil { main.findViewById<RecyclerView>(R.id.chatMessagesRV)?.adapter?.itemCount == 7 }
        // The extra 500 ms after the messages load leaves time for the seen write to land before
        // it is read.
        idle(500)
        assertEquals(true, field(room, "seen"))
    }

    @Test fun aReviewMessageOpensTheReview() {
        val main = registered()
        val messages = openSarasRoom(main)
        // Position 4 is a review message, shown with a rating bar that reads 5 stars.
        val review = row(messages, 4)
        assertEquals(5f, review.findViewById<android.widget.RatingBar>(R.id.reviewRatingBar).rating)
        review.performClick()
        // The review screen fills reviewTV after it loads, so the wait is for non-empty text, not
        // just for the view to exist.
        idleUntil { main.findViewById<TextView>(R.id.reviewTV)?.text?.isNotEmpty() == true }
        assertEquals("Lovely haircut, very friendly staff.", main.findViewById<TextView>(R.id.reviewTV).text.toString())
    }

    @Test fun chatFromAClientsDetailsOpensTheRoomSharedWithThem() {
        val main = registered()
        // The route runs through My clients: the first client's details, then its chat button.
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(300)
        click(main, R.id.accountClients)
        idleUntil { main.findViewById<RecyclerView>(R.id.clients_list)?.findViewHolderForAdapterPosition(0) != null }
        main.findViewById<RecyclerView>(R.id.clients_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { main.findViewById<View>(R.id.chat) != null }
        click(main, R.id.chat)
        idleUntil { main.findViewById<RecyclerView>(R.id.chatMessagesRV)?.adapter?.itemCount == 7 }
        // The room title here is "Sara Ahmed", while the chats list row shows "Sara".
        assertEquals("Sara Ahmed", main.findViewById<TextView>(R.id.screenTitleTV).text.toString())
        // Position 6 is the newest of the seven, the same text the chats list shows as the last
        // message.
        assertEquals("See you tomorrow at ten!", text(row(main.findViewById(R.id.chatMessagesRV), 6), R.id.oppositeUserMessageTV))
    }

    /** As a chair offer or a client's details open it for someone with no room yet: ChatUser(uid, name). */
    @Test fun chatWithSomeoneNewOpensANewRoomForBoth() {
        // The cast is needed to reach supportFragmentManager.
        val main = registered() as AppCompatActivity
        // The nav host is the top-level fragment whose child manager has a primary navigation
        // fragment; the destination is started from that primary fragment.
        val host = main.supportFragmentManager.fragments.first { it.childFragmentManager.primaryNavigationFragment != null }
        // The bundle key "opposite_user" carries a ChatUser holding only a uid and a name, with no
        // existing room id.
        GlobalContext.get().koin.get<ServiceProviderNavigationDestination.AccountNavigationDestination>()
            .ChatDestination(bundleOf("opposite_user" to ChatUser("uid-lina", "Lina Barber")))
            .start(host.childFragmentManager.primaryNavigationFragment!!)
        // The empty-state view shows because the new room has no messages.
        idleUntil { main.findViewById<View>(R.id.emptyStateTV)?.visibility == View.VISIBLE }
        assertEquals("Lina Barber", main.findViewById<TextView>(R.id.screenTitleTV).text.toString())

        // The provider must have exactly one room entry pointing at uid-lina. Its id also names
        // the chat document, whose senders list has the provider first, and Lina's mirror entry,
        // which points back at the provider.
        val mine = db.collection("users").document(myUid()).collection("chat_rooms").whereEqualTo("opposite_user_id", "uid-lina")
            .get().result!!.documents.single()
        assertEquals(listOf(myUid(), "uid-lina"), field("chat/${mine.id}", "senders"))
        assertEquals(myUid(), field("users/uid-lina/chat_rooms/${mine.id}", "opposite_user_id"))

        main.findViewById<EditText>(R.id.messageET).setText("Hello Lina, is the chair free on Sunday?")
        click(main, R.id.sendImgV)
        val messages = main.findViewById<RecyclerView>(R.id.chatMessagesRV)
        // The first message in the new room makes the count 1.
        idleUntil { messages.adapter!!.itemCount == 1 }
        assertEquals("Hello Lina, is the chair free on Sunday?", text(row(messages, 0), R.id.currentUserMessageTV))
    }
}
