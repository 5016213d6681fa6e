/*
 * Drives the screen for creating an offer. It inflates a data-bound layout tied to a
 * CreateOfferViewModel that is shared at the root parent fragment, and it wires up the validator,
 * analytics and the view model's events for clearing errors and closing. If the navigation
 * arguments carry a service id, the screen starts prefilled through startWithData; otherwise
 * tapping the services text opens service selection. A system back press, the close icon or the
 * success event each runs back(). On destroy the fragment removes its back callback and clears the
 * shared view model's data.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.features.offer.addoffer.OfferServicesAdapter
import co.garrarex.baseserviceprovider.features.offer.args.CreateOfferFragmentArgs
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateOfferBinding

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.addOnTypedActualDataListener
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.hideError
import com.calridex.basecleanarchitecture.utils.recursiveLoopChildren
import com.calridex.basecleanarchitecture.utils.showError
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout
import com.google.android.material.textfield.TextInputEditText

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class CreateOfferFragment : BaseFragment<CreateOfferViewModel>() {

  /**
   * The root parent fragment is the view model store, so this screen's view model and the three
   * below are shared with the other screens under that root.
   */
  override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }
  private val servicesViewModel: ServicesViewModel by sharedViewModel(from = { getRootParentFragment() })
  private val serviceDetailsViewModel: ServiceDetailsViewModel by sharedViewModel(from = { getRootParentFragment() })
  private val servicesWithOfferListViewModel: ServicesWithOfferListViewModel by sharedViewModel(from = { getRootParentFragment() })

  lateinit var adapter: OfferServicesAdapter
  val args by navArgs<CreateOfferFragmentArgs>()

  /**
   * The callback is enabled from the start, so a system back press runs back(), with its refreshes
   * and analytics, instead of the default pop.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = back()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered against this fragment's lifecycle, so it only intercepts back while the fragment
    // is at least started.
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    ApplicationAnalytics.AddOfferFlow.logEventClickedOnAddNewOffer()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding: FragmentCreateOfferBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_create_offer,
      container,
      false
    )
    binding.lifecycleOwner = this
    binding.vm = viewModel
    binding.validator = ServiceProviderValidator.INSTANCE
    binding.topBarCreateOffer.imageViewClose.setOnClickListener {
      back()
    }

    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel.apply {
      // The adapter is created in initView after these observers are registered, so the
      // isInitialized check avoids reading the lateinit field before assignment.
      services.observe(viewLifecycleOwner, Observer { list ->
        // only fill the adapter once, when it is still empty
        if (this@CreateOfferFragment::adapter.isInitialized && adapter.itemCount == 0) {
          adapter.submitList(list)
        }
      })
      clearErrors.observe(viewLifecycleOwner, EventObserver { this@CreateOfferFragment.clearErrors() })
      successAndClose.observe(viewLifecycleOwner, EventObserver { back() })

      try {
        // A serviceId of -1 is treated the same as null, meaning no preselected service. The
        // try/catch logs any failure from reading arguments or finding views instead of crashing.
        if (args.serviceId != null && args.serviceId != -1) {
          startWithData(args.serviceId!!)
        } else {
          requireView().findViewById<TextView>(R.id.textViewEditOfferServices).setOnClickListener {
            openServiceOffer()
            ApplicationAnalytics.AddOfferFlow.logEventClickedOnSelectServices()
          }
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }

    initView()
    requireView().findViewById<TextInputEditText>(R.id.offerNameET)
      .addOnTypedActualDataListener { ApplicationAnalytics.AddOfferFlow.logEventOfferNameIsTyped() }

    requireView().findViewById<TextInputEditText>(R.id.offerPercentageTV)
      .addOnTypedActualDataListener { ApplicationAnalytics.AddOfferFlow.logEventOfferPercentageIsTyped() }
  }

  private fun back() {
    // Navigation happens first. The refreshes still reach their view models because those are
    // scoped to the root parent, not to this fragment.
    findNavController().navigateUp()
    servicesViewModel.refresh()
    serviceDetailsViewModel.refresh()
    servicesWithOfferListViewModel.refresh()
    ApplicationAnalytics.AddOfferFlow.logEventClickedOnBack()
  }

  private fun initView() {
    // Constructed anew on each call, so the list observer only fills this instance while it is
    // empty.
    adapter = OfferServicesAdapter(false, null)
    requireView().findViewById<RecyclerView>(R.id.recyclerViewOfferServices).adapter = adapter

  }

  /**
   * Walks every descendant of the root view. Only SmartTextInputLayout and LinearLayout children
   * have their error state hidden.
   */
  private fun clearErrors() {
    (view as? ViewGroup)?.recursiveLoopChildren { child ->
      when (child) {
        is SmartTextInputLayout -> child.hideError()
        is LinearLayout -> child.hideError()
      }
    }
  }

  override fun showError(error: Result.Error) {
    if (error.exception.type is ErrorType.Validation) {
      error.exception.let {
        // Validation errors map view ids to message resources. Entries with a null message are
        // dropped before anything is shown.
        val validation = (it.type as ErrorType.Validation).errors.filter { it2 -> it2.value != null }

        // Each remaining entry highlights its view and posts its own UserError message. With two
        // invalid fields, two messages are shown and focus ends on the second field's view.
        validation.forEach {
          (view?.findViewById<ViewGroup>(it.key))?.let { child ->
            when (child) {
              is SmartTextInputLayout -> child.showError()
              is LinearLayout -> child.showError()
            }

            child.requestFocus()
          }
          super.showError(
            Result.Error(
              ApplicationException(
                ErrorType.UserError,
                errorMessageRes = it.value
              )
            )
          )
        }
      }

      return
    }

    // Non-validation errors fall through to the base fragment's handling.
    super.showError(error)
  }

  override fun onDestroy() {
    // The callback is disabled and then removed so it cannot fire during teardown.
    onBackPressedCallback.isEnabled = false
    onBackPressedCallback.remove()
    // The view model lives in the root parent's store and outlives this fragment, so its data is
    // cleared here to let the next offer start empty.
    viewModel.clearData()
    super.onDestroy()
  }
}
