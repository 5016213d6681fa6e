/*
 * Shows one client, passed as JSON in the "client" argument, with actions to call, chat, see rates
 * and reviews, send a voucher and browse booking history. Chat opens through a chain of view model
 * events: first the client's Firebase uid, then the provider's own uid, then a Firestore query for
 * a room the two already share. History is paged through ClientsHistoryAdapter. Its footer follows
 * networkState, while initialNetworkState drives the full-screen loading and error views.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentClientDetailBinding
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.utils.ChatKeys
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client

import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson

/**
 * One client (argument "client", its JSON): contact, call and chat, rating, booking history (paged),
 * a voucher to send, and the rates and reviews the client received.
 */
class ClientDetailFragment : BaseFragment<ClientDetailsViewModel>() {

    private lateinit var binding: FragmentClientDetailBinding
    /**
     * The adapter's callback retries a failed page load from a list row.
     */
    private val adapter by lazy { ClientsHistoryAdapter { viewModel.retry() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClientDetailBinding.inflate(inflater, container, false)
        binding.topBarClientDetails.imageViewClose.setOnClickListener { findNavController().navigateUp() }
        binding.historyRv.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gson rebuilds the Client from the argument's JSON string.
        val client = Gson().fromJson(arguments?.getString("client"), Client::class.java)
        binding.clientName.text = client.name
        binding.clientPhone.text = client.phone
        binding.clientEmail.text = client.email
        // A client with no rate shows "0.0".
        binding.rateText.text = (client.rate ?: 0.0).toString()
        // Only a customer has an account, so only a customer has rates, reviews and chat.
        val customerViews = listOf(binding.star, binding.rateText, binding.showReviews, binding.chat)
        customerViews.forEach { it.visibility = if (client.isCustomer) View.VISIBLE else View.GONE }

        binding.call.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${client.phone}")))
        }
        // A client without customerUserId does nothing on tap.
        binding.chat.setOnClickListener { client.customerUserId?.let { viewModel.getOppositeFirebaseUid(it) } }
        viewModel.oppositeFirebaseUid.observe(viewLifecycleOwner, EventObserver { opposite ->
            viewModel.getCurrentFirebaseUid()
            // Clearing earlier observers keeps repeated chat taps from stacking them; each stacked
            // observer would open the chat again when the uid arrives.
            viewModel.currentFirebaseUid.removeObservers(viewLifecycleOwner)
            viewModel.currentFirebaseUid.observe(viewLifecycleOwner, EventObserver { mine ->
                // The room already shared with this client, if there is one
                FirebaseFirestore.getInstance().collection(ChatKeys.key_users.key).document(mine)
                    .collection(ChatKeys.key_chat_rooms.key).whereEqualTo(ChatKeys.key_opposite_user_id.key, opposite).get()
                    .addOnCompleteListener { task ->
                        val room = if (task.isSuccessful) task.result?.documents?.firstOrNull()?.id else null
                        // room stays null when the query fails or finds nothing, so the chat opens
                        // with no chatRoomId.
                        viewModel.goToChat(Bundle().apply { putParcelable("opposite_user", ChatUser(opposite, client.name.orEmpty(), room)) })
                    }
            })
        })
        binding.showReviews.setOnClickListener {
            // Rate and name default to 0.0 and an empty string when missing.
            viewModel.showCustomerRates(client.id, client.name.orEmpty(), client.rate ?: 0.0)
        }
        binding.star.setOnClickListener { viewModel.showCustomerReviews(client.id) }
        binding.rateText.setOnClickListener { viewModel.showCustomerReviews(client.id) }
        binding.buttonVoucherAction.setOnClickListener { viewModel.getCards() }
        // Each cards event is opened with this client's id.
        viewModel.cards.observe(viewLifecycleOwner, EventObserver { viewModel.openCard(it, client.id) })

        viewModel.getHistory(client.id, client.isCustomer)
        viewModel.clientsList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.networkState.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
        viewModel.initialNetworkState.observe(viewLifecycleOwner, Observer {
            binding.loadingCL.root.visibility = if (it.status == Status.RUNNING) View.VISIBLE else View.GONE
            binding.errorCL.root.visibility = if (it.status == Status.FAILED) View.VISIBLE else View.GONE
        })
        // The full-screen error button retries the same way as the list's callback.
        binding.errorCL.tryAgainBtn.setOnClickListener { viewModel.retry() }
    }
}
