/*
 * Lets the user pick which services go into an offer being created. ServiceOfferViewModel loads
 * the services into OfferServicesAdapter, and every selection change is posted to
 * CreateOfferViewModel, which is shared with the root parent fragment so the rest of the offer
 * flow can read it. When the activity is created, the view is wired up, and the ids already held
 * in the shared model are passed to start so those rows come back preselected. The select-all
 * checkbox copies the adapter's resulting selection into the shared model, and both the close icon
 * and the action button navigate up.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.offer.addoffer.OfferServicesAdapter
import co.garrarex.baseserviceprovider.features.offer.addoffer.OnSelectItemsChange
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceOfferBinding
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.toItems
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceOfferFragment() : BaseFragment<ServiceOfferViewModel>(), OnSelectItemsChange {

    /**
     * Scoped to the root parent fragment rather than to this fragment, so the chosen services
     * survive leaving this screen and are visible to the other steps of the flow.
     */
    private val createOfferViewModel: CreateOfferViewModel by sharedViewModel(from = { getRootParentFragment() })
    private lateinit var adapter: OfferServicesAdapter


    override fun onSelectItems(selectedItems: List<Markable<ServiceItemListView>>) {
        // postValue applies the list later on the main thread, so reading services.value straight
        // after this call still returns the old selection.
        createOfferViewModel.services.postValue(selectedItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentServiceOfferBinding>(
            inflater,
            R.layout.fragment_service_offer,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout bound to vm would not
        // update.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.topBarCreateOffer.imageViewClose.setOnClickListener { back() }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the observer below, which calls submitList on the lateinit adapter;
        // reversing the order risks an uninitialized-property exception.
        initView()
        viewModel.servicesList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        requireView().findViewById<MaterialButton>(R.id.buttonOfferSelectAction).setOnClickListener { back() }
        // Null when nothing has been chosen yet, in which case start preselects no rows.
        val serviceList = createOfferViewModel.services.value?.toItems()?.map {
            it.id
        }?.toMutableList()
        viewModel.start(serviceList)

        requireView().findViewById<MaterialCheckBox>(R.id.checkboxSelectAll).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                adapter.selectAllItems()
                ApplicationAnalytics.AddOfferFlow.logEventSelectedService()
            } else {
                adapter.clearAllSelectedItems()
            }
            // Runs after either branch, so the shared model receives the adapter's selection as it
            // stands after selecting or clearing.
            onSelectItems(adapter.selectedItems)
        }

    }

    private fun back() {
        findNavController().navigateUp()
        // Logged on every back navigation, including from the close icon.
        ApplicationAnalytics.AddOfferFlow.logEventClickedOnSubmitButton()
    }

    private fun initView() {

        // Passing this as the OnSelectItemsChange listener is how per-row selections reach
        // onSelectItems.
        adapter = OfferServicesAdapter(true, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewOfferServices).apply {
            this.adapter = this@ServiceOfferFragment.adapter
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list so the view model does not hand a stale list to a later observer.
        viewModel.clearData()
    }

}
