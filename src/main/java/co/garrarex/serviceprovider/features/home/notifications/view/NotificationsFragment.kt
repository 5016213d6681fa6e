/*
 * Fragment that connects the notifications ViewModel to the list, the swipe-to-refresh control and
 * the loading, error and empty views. It builds the adapter, asks the ViewModel to load, and then
 * observes items, the per-page networkState and the first-page initialNetworkState. The empty view
 * is recomputed from both items and initialNetworkState whenever either one changes. A tapped item
 * opens a bottom sheet, which is kept in notificationSheet so onDestroyView can dismiss it. The
 * binding exists only between onCreateView and onDestroyView.
 */
package co.garrarex.serviceprovider.features.home.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.R
import co.garrarex.serviceprovider.databinding.NotificationFragmentBinding
import co.garrarex.serviceprovider.databinding.NotificationViewerBottomSheetBinding
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import co.garrarex.serviceprovider.features.home.notifications.viewModel.NotificationsViewModel
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

/**
 * The notifications tab: the paged list; a tap opens the notification in a sheet and marks it
 * read, and the sheet's proceed row opens its target.
 */
class NotificationsFragment : BaseFragment<NotificationsViewModel>() {
    private var _binding: NotificationFragmentBinding? = null
    /**
     * This throws if read outside onCreateView to onDestroyView, when _binding is null.
     */
    private val binding: NotificationFragmentBinding get() = _binding!!
    private var notificationSheet: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's status row and the error view's button below both call viewModel.retry.
        val adapter = NotificationsAdapter({ viewModel.retry() }, { showNotification(it) })
        binding.notificationsRV.adapter = adapter
        binding.swipeToRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.errorCL.tryAgainBtn.setOnClickListener { viewModel.retry() }

        // This is called on every view creation, before the observers attach. LiveData delivers
        // its latest value to each new observer once that observer becomes active.
        viewModel.getNotifications()
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            showNoNotifications()
        }
        viewModel.networkState.observe(viewLifecycleOwner) { adapter.setNetworkState(it) }
        viewModel.initialNetworkState.observe(viewLifecycleOwner) {
            // Any first-page state ends the swipe spinner; the full-screen loading view shows
            // progress instead.
            binding.swipeToRefreshLayout.isRefreshing = false
            binding.loadingCL.root.isVisible = it.status == Status.RUNNING
            binding.errorCL.root.isVisible = it.status == Status.FAILED
            // Because of setText(Int), msg is a string resource id. Without one, a generic error
            // text is shown.
            binding.errorCL.errorMessageTV.setText(it.msg ?: R.string.error_something_went_wrong)
            showNoNotifications()
        }
    }

    /**
     * The empty state shows only once the first page has loaded with nothing in it.
     */
    private fun showNoNotifications() {
        // A list that is still null, or a first load that has not reached SUCCESS, keeps the empty
        // view hidden.
        binding.noNotificationsCL.isVisible = viewModel.items.value?.isEmpty() == true &&
                viewModel.initialNetworkState.value?.status == Status.SUCCESS
    }

    private fun showNotification(notification: Notification) {
        val dialog = BottomSheetDialog(requireContext())
        // A new dialog is built for each tap, and only the latest one is kept for onDestroyView to
        // dismiss.
        notificationSheet = dialog
        val sheet = NotificationViewerBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.tvNotificationTitle.text = notification.title
        sheet.tvNotificationTime.text = notification.creationDate?.replace('T', ' ')
        sheet.tvNotificationBody.text = notification.body
        // A null and an empty image URL both hide the image card.
        sheet.ivNotificationImageCard.isVisible = !notification.image.isNullOrEmpty()
        if (!notification.image.isNullOrEmpty()) Picasso.get().load(notification.image).into(sheet.ivNotificationImage)
        sheet.ivClose.setOnClickListener { dialog.dismiss() }
        sheet.layoutProceed.setOnClickListener {
            // The sheet is closed before the ViewModel is asked to navigate.
            dialog.dismiss()
            viewModel.navigateToNotificationDestination(notification)
        }
        dialog.show()
        // The request is sent only for an unread notification, after the sheet is shown, so
        // reopening a notification already read sends nothing.
        if (!notification.isRead) viewModel.markNotificationAsRead(notification.id)
    }

    override fun onDestroyView() {
        // This keeps the dialog from outliving the view that opened it. Clearing the field drops
        // the fragment's reference to the dialog.
        notificationSheet?.dismiss()
        notificationSheet = null
        super.onDestroyView()
        // This is cleared after super, so any later access through binding throws.
        _binding = null
    }
}
