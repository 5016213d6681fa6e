/*
 * Shows an employee's free slots as a single-select list of from–to times and reports the tapped
 * slot to OnFreeSlotSelectedListener. Each FreeSlot is wrapped in a Markable whose selected flag
 * drives the text view's selected state. AddNewBookingFragment implements the listener and also
 * preselects the first slot itself when it submits a list.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.FreeSlot
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.utils.toDateWithHoursMinuets24
import com.calridex.basecleanarchitecture.utils.toFormattedTime
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableListAdapter
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableViewHolder
import kotlinx.android.synthetic.main.free_slot_list_item.view.*

class FreeSlotsAdapter constructor(val clickListener: OnFreeSlotSelectedListener) :
    BaseSelectableListAdapter<FreeSlot, FreeSlotsAdapter.FreeSlotViewHolder>(diffCallback) {

    init {
        multipleSelect = false
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Markable<FreeSlot>>() {

            override fun areItemsTheSame(oldItem: Markable<FreeSlot>, newItem: Markable<FreeSlot>): Boolean {
                // Rows count as the same item only when the whole slot data is equal.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(oldItem: Markable<FreeSlot>, newItem: Markable<FreeSlot>): Boolean {
                return oldItem.data.from == newItem.data.from
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): FreeSlotViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.free_slot_list_item, parent, false)
        return FreeSlotViewHolder(v)
    }

    interface OnFreeSlotSelectedListener {
        fun onFreeSlotSelected(freeSlot: FreeSlot)
    }

    inner class FreeSlotViewHolder(itemView: View) : BaseSelectableViewHolder<Markable<FreeSlot>>(itemView) {

        /**
         * A reported deselection is turned back into selection, so a slot can't be cleared by
         * tapping it; every tap is forwarded.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<FreeSlot>) {
            if (!selected)
                item.isSelected = true
            clickListener.onFreeSlotSelected(item.data)
        }

        override fun bindView(item: Markable<FreeSlot>) {
            var mData = item.data
            // from and to must parse with toDateWithHoursMinuets24; a value it can't parse makes
            // the non-null assertion throw while the row binds.
            var fromTime = toDateWithHoursMinuets24(mData.from)!!.toFormattedTime()

            var toTime = toDateWithHoursMinuets24(mData.to)!!.toFormattedTime()

            itemView.freeSlotTV.text = itemView.resources.getString(R.string.booking_from) + " " + fromTime + " - " + itemView.resources.getString(R.string.booking_to) + " " + toTime
            // Selection is shown only through the text view's selected state.
            itemView.freeSlotTV.isSelected = item.isSelected
        }
    }
}
