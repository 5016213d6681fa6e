/*
 * Binds Markable-wrapped employees to check box rows and reports every user check or uncheck to an
 * optional OnSelectItemsChange listener. getViewHolder inflates a data-bound row. bindView applies
 * the item and enables or disables its check box from the selectable flag. The check listener
 * updates isSelected before onSelectChange forwards the adapter's selectedItems. The diff callback
 * decides row identity by employee id.
 */
package co.garrarex.baseserviceprovider.features.employee.serviceemployeeslist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemServiceEmployeeBinding

import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableListAdapter
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableViewHolder

class ServiceEmployeeAdapter(val onItemSelected: OnSelectItemsChange?) :
    BaseSelectableListAdapter<ServiceEmployeeView, ServiceEmployeeAdapter.ServiceEmployeeViewHolder>(
        diffCallback
    ) {


    inner class ServiceEmployeeViewHolder(
        private val viewBinding: ItemServiceEmployeeBinding
    ) : BaseSelectableViewHolder<Markable<ServiceEmployeeView>>(viewBinding) {

        /**
         * Captured once per holder, before any bind can remove it. A recycled holder that first
         * showed a non-selectable item, with its drawable set to null, can then restore the normal
         * check box when it later binds a selectable one.
         */
        private val defaultButtonDrawable =
            CompoundButtonCompat.getButtonDrawable(viewBinding.checkboxEmployee)

        override fun onSelectChange(
            selected: Boolean,
            item: Markable<ServiceEmployeeView>
        ) {
            // Runs on both check and uncheck and sends the whole selectedItems list, not just this
            // item. Analytics fires only when the item becomes checked.
            onItemSelected?.onSelectItems(selectedItems)
            if (selected) {
                ApplicationAnalytics.AddServiceFlow.logEventEmployeeSelected()
            }
        }

        override fun bindView(item: Markable<ServiceEmployeeView>) {
            viewBinding.data = item
            if (!item.selectable) {
                viewBinding.checkboxEmployee.isEnabled = false
                viewBinding.checkboxEmployee.setButtonDrawable(null)
            } else {
                viewBinding.checkboxEmployee.isEnabled = true
                viewBinding.checkboxEmployee.setButtonDrawable(defaultButtonDrawable)
            }
            // The old listener is cleared and the binding applied before the new listener is set,
            // so a checked state applied by the binding does not count as a user selection. The
            // selectable guard keeps a non-selectable item's isSelected from ever changing.
            viewBinding.checkboxEmployee.setOnCheckedChangeListener(null)
            viewBinding.executePendingBindings()
            viewBinding.checkboxEmployee.setOnCheckedChangeListener { _, isChecked ->
                if (item.selectable) {
                    item.isSelected = isChecked
                    onSelectChange(item.isSelected, item)
                }
            }
        }
    }

    init {
        // Several employees may be checked at the same time.
        multipleSelect = true
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ServiceEmployeeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding: ItemServiceEmployeeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_service_employee,
                parent,
                false
            )
        return ServiceEmployeeViewHolder(viewBinding)
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<ServiceEmployeeView>>() {
            // Rows are the same employee when data.id matches, so a resubmitted list with a new
            // object for the same id updates that row in place.
            override fun areItemsTheSame(
                oldItem: Markable<ServiceEmployeeView>,
                newItem: Markable<ServiceEmployeeView>
            ): Boolean =
                oldItem.data.id == newItem.data.id

            // Only the wrapped data is compared. Two Markables that differ just in isSelected
            // count as equal contents, so the row is not rebound.
            override fun areContentsTheSame(
                oldItem: Markable<ServiceEmployeeView>,
                newItem: Markable<ServiceEmployeeView>
            ): Boolean =
                oldItem.data == newItem.data

        }
    }
}
