/*
 * Shows the provider's invoices as a paged list filtered by a start date, an end date and a
 * status. The view model owns the filters and replaces its pager when they change. It then fires
 * resetObservers so observeInvoices rebinds to the new LiveData. Retry and pull to refresh go
 * through the current data source. A tapped invoice asks for its image, whose base64 event leads
 * to the image screen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.pagingUtils.Status
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.InvoicesFragmentBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * My invoices, paged and filtered by a date range and a status; a tap fetches the invoice's image
 * and opens it.
 */
class InvoicesFragment : BaseFragment<InvoicesViewModel>() {
    private lateinit var binding: InvoicesFragmentBinding
    private val adapter by lazy {
        // Retry goes to the current data source; with no source yet, the chain does nothing.
        InvoicesAdapter({ viewModel.dataSourceFactory?.sourceLiveData?.value?.retry() }) {
            viewModel.getInvoiceImage(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<InvoicesFragmentBinding>(
            inflater, R.layout.invoices_fragment, container, false
        ).apply {
            lifecycleOwner = this@InvoicesFragment
            vm = viewModel
            arrowBackImgV.setOnClickListener { findNavController().navigateUp() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvInvoices.adapter = adapter
        // Invalidating the data source makes the pager load again from the first page.
        binding.swipeToRefreshLayout.setOnRefreshListener { viewModel.dataSourceFactory?.invalidate() }
        binding.errorCL.tryAgainBtn.setOnClickListener { viewModel.dataSourceFactory?.sourceLiveData?.value?.retry() }

        // Entries follow InvoiceStatus declaration order, so a spinner position is the enum's
        // ordinal.
        binding.statusSpinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            InvoiceStatus.values().map { getString(it.nameRes) }
        )
        // When no status is chosen, ALL is shown; the selection is set before the listener is
        // attached.
        binding.statusSpinner.setSelection((viewModel.selectedStatus ?: InvoiceStatus.ALL).ordinal, false)
        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val status = InvoiceStatus.values()[position]
                // Only a real change is assigned; a null status counts as ALL, so selecting ALL
                // then does nothing.
                if (status != (viewModel.selectedStatus ?: InvoiceStatus.ALL)) viewModel.selectedStatus = status
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.startDateTextView.setOnClickListener {
            pickDate(viewModel.selectedStartDate) { viewModel.selectedStartDate = it }
        }
        binding.endDateTextView.setOnClickListener {
            pickDate(viewModel.selectedEndDate) { viewModel.selectedEndDate = it }
        }
        binding.clearDateTextView.setOnClickListener {
            // The spinner goes back to ALL alongside the cleared filters.
            binding.statusSpinner.setSelection(InvoiceStatus.ALL.ordinal, false)
            viewModel.clearFilters()
        }

        // Each resetObservers event rebinds the list to the pager the view model now holds.
        viewModel.resetObservers.observe(viewLifecycleOwner) { observeInvoices() }
        observeInvoices()
        // Each image event navigates once to the image screen with the base64 text.
        viewModel.invoiceImageBase64.observe(viewLifecycleOwner, EventObserver {
            viewModel.navigateToInvoiceImageFragment(it)
        })
    }

    /** (Re)binds the list to the view model's current pager, which each filter change replaces. */
    private fun observeInvoices() {
        showDate(binding.startDateTextView, viewModel.selectedStartDate)
        showDate(binding.endDateTextView, viewModel.selectedEndDate)
        // Observers of the old pager come off first, so its pages and states can't overwrite the
        // new pager's.
        viewModel.invoicesList?.removeObservers(viewLifecycleOwner)
        viewModel.networkState?.removeObservers(viewLifecycleOwner)
        viewModel.initialNetworkState?.removeObservers(viewLifecycleOwner)
        viewModel.invoicesList?.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            showNoData()
        }
        viewModel.networkState?.observe(viewLifecycleOwner) { adapter.setNetworkState(it) }
        viewModel.initialNetworkState?.observe(viewLifecycleOwner) {
            binding.swipeToRefreshLayout.isRefreshing = false
            binding.loadingCL.root.isVisible = it.status == Status.RUNNING
            binding.errorCL.root.isVisible = it.status == Status.FAILED
            binding.errorCL.errorMessageTV.setText(it.msg ?: R.string.error_something_went_wrong)
            showNoData()
        }
    }

    /** The empty state shows only once the first page has loaded with nothing in it. */
    private fun showNoData() {
        binding.noDataCL.isVisible = viewModel.invoicesList?.value?.isEmpty() == true &&
                viewModel.initialNetworkState?.value?.status == Status.SUCCESS
    }

    private fun showDate(view: TextView, date: Date?) {
        // A null date leaves the field empty; a set date reads as day/month/year.
        view.text = date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(it) }
    }

    private fun pickDate(current: Date?, picked: (Date) -> Unit) {
        // The dialog opens on the date already in that field, or on today when it is unset.
        val calendar = Calendar.getInstance().apply { current?.let { time = it } }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            picked(Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
