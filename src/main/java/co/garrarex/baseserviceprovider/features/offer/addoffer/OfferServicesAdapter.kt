/*
 * Shows services as checkbox rows on top of the base selectable list adapter. After each user
 * checkbox change, the item's isSelected is updated and the listener gets the adapter's
 * selectedItems. Selecting, but not deselecting, logs an analytics event. In single-select mode
 * the checkbox is disabled and has no drawable. DiffUtil treats rows with the same data id as the
 * same item and compares only data for content.
 */
package co.garrarex.baseserviceprovider.features.offer.addoffer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemOfferServiceBinding
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableListAdapter
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableViewHolder

/**
 * onItemSelected may be null, in which case selection changes are not reported to anyone.
 */
class OfferServicesAdapter(
    multipleSelect: Boolean,
    val onItemSelected: OnSelectItemsChange?
) : BaseSelectableListAdapter<ServiceItemListView, OfferServicesAdapter.OfferServiceViewHolder>(
    diffCallback
) {
    init {
        // Copies the constructor flag into the inherited multipleSelect property, which bindView
        // reads to decide how the checkbox is shown.
        this.multipleSelect = multipleSelect
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): OfferServiceViewHolder =
        OfferServiceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_offer_service,
                parent,
                false
            )
        )

    inner class OfferServiceViewHolder(private val viewBinding: ItemOfferServiceBinding) :
        BaseSelectableViewHolder<Markable<ServiceItemListView>>(viewBinding) {

        override fun onSelectChange(selected: Boolean, item: Markable<ServiceItemListView>) {
            // Sends the whole current selection, not just the changed item, so the listener can
            // replace its state on each call.
            onItemSelected?.onSelectItems(selectedItems)

            if (selected) {
                ApplicationAnalytics.AddOfferFlow.logEventSelectedService()
            }
        }

        override fun bindView(item: Markable<ServiceItemListView>) {
            viewBinding.data = item

            // When multipleSelect is false, the checkbox cannot be toggled by touch and shows no
            // button image.
            if (!multipleSelect) {
                viewBinding.checkboxService.isEnabled = false
                viewBinding.checkboxService.buttonDrawable = null
            }

            // The old listener is cleared and the binding applied before the new listener is set,
            // so a checked state applied by the binding does not count as a user selection.
            viewBinding.checkboxService.setOnCheckedChangeListener(null)
            viewBinding.executePendingBindings()
            viewBinding.checkboxService.setOnCheckedChangeListener { _, isChecked ->
                if (item.selectable) {
                    item.isSelected = isChecked
                    onSelectChange(item.isSelected, item)
                }
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<ServiceItemListView>>() {
            override fun areItemsTheSame(
                oldItem: Markable<ServiceItemListView>,
                newItem: Markable<ServiceItemListView>
            ): Boolean {
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(
                oldItem: Markable<ServiceItemListView>,
                newItem: Markable<ServiceItemListView>
            ): Boolean {
                // Only data is compared, so two Markable wrappers that differ only in isSelected
                // count as equal contents and that row is not rebound.
                return oldItem.data == newItem.data
            }
        }
    }
}
