/*
 * Shows a bottom sheet for editing a service's price, bound through data binding to
 * EditPriceViewModel and a shared validator. Once the view exists, it observes the empty-price
 * flag and the close event, then gives the view model the service from the navigation args. A
 * successful close passes the updated service to the actions view model shared from the root
 * parent fragment. Every dismissal tells that view model to close its dialogs and clears this view
 * model's data.
 */
package co.garrarex.baseserviceprovider.features.services.editprice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import co.garrarex.baseserviceprovider.features.services.args.EditPriceBottomSheetDialogFragmentArgs
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentDialogEditPriceBinding

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseBottomSheetDialogFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditPriceBottomSheetDialogFragment : BaseBottomSheetDialogFragment<EditPriceViewModel>() {
    /**
     * Scoped to the root parent fragment, so this sheet and other fragments under that root get
     * the same instance.
     */
    private val serviceListItemActionsViewModel: ServiceListItemActionsViewModel by sharedViewModel(
        from = { getRootParentFragment() }
    )
    val args: EditPriceBottomSheetDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentDialogEditPriceBinding>(
            inflater,
            R.layout.fragment_dialog_edit_price,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.validator = ServiceProviderValidator.INSTANCE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value sets the error; false leaves any earlier message on the field.
        viewModel.priceEmptyError.observe(this, { priceEmpty ->
            if (priceEmpty) {
                requireView().findViewById<SmartTextInputLayout>(R.id.priceTextInputLayout).error =
                    getString(R.string.error_required)
            }
        })

        viewModel.close.observe(this, EventObserver {
            // A non-success result, or a success with null data, skips the update but still
            // dismisses the sheet.
            if (it is Result.Success) {
                it.data?.let {
                    serviceListItemActionsViewModel.updateService(it)
                }
            }

            dismiss()
        })
        viewModel.startWithData(args.service)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        serviceListItemActionsViewModel.closeDialogs.postValue(true)
        // Runs on every dismissal, including back press or swipe, so the data is cleared however
        // the sheet closes.
        viewModel.clearData()
    }
}
