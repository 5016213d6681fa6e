/*
 * Shows ApiSPEmployees in a single-select list, each wrapped in a Markable whose selected flag
 * sets the row's highlight colors. Rows are matched by id and redrawn when their data differs.
 * Each row shows name, image and a queue or appointment label. A tap hands the whole Markable to
 * OnSPEmployeeClickListener.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees

import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableListAdapter
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableViewHolder
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.employee_list_item.view.*

class SPEmployeesAdapter(val clickListener: OnSPEmployeeClickListener) :
    BaseSelectableListAdapter<ApiSPEmployees, SPEmployeesAdapter.EmployeeViewHolder>(diffCallback) {

    init {

        multipleSelect = false
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Markable<ApiSPEmployees>>() {

            override fun areItemsTheSame(
                oldItem: Markable<ApiSPEmployees>,
                newItem: Markable<ApiSPEmployees>
            ): Boolean {
                // Rows sharing an id are treated as one item across list updates.
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(
                oldItem: Markable<ApiSPEmployees>,
                newItem: Markable<ApiSPEmployees>
            ): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        return EmployeeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.employee_list_item, parent, false)
        )
    }

    inner class EmployeeViewHolder(val view: View) :
        BaseSelectableViewHolder<Markable<ApiSPEmployees>>(view) {

        override fun bindView(item: Markable<ApiSPEmployees>) {
            val data = item.data

            view.txtEmployeeName.text = data.name
            // The placeholder drawable shows while the employee image loads.
            Picasso.get()
                .load(data.image)
                .placeholder(R.drawable.ic_employee_placeholder)
                .into(view.imgEmployee)

            // Only a type equal to ApiSPEmployees.IS_QUEUE gets the queue label; every other value
            // shows appointment.
            if (data.type == ApiSPEmployees.IS_QUEUE)
                view.txtEmployeeType.text = view.resources.getString(R.string.booking_queue)
            else
                view.txtEmployeeType.text = view.resources.getString(R.string.booking_appointment)

            // Selected rows use the highlight border and name color; the others use the plain
            // pair.
            if (item.isSelected) {
                view.imgEmployee.borderColor = Color.parseColor("#9f1b96")
                view.txtEmployeeName.setTextColor(Color.parseColor("#9f1b96"))
            } else {
                view.imgEmployee.borderColor = Color.parseColor("#F9F9F9")
                view.txtEmployeeName.setTextColor(Color.parseColor("#FF8D92A3"))
            }
        }

        /**
         * A reported deselection is reversed, so a tap never leaves the row unmarked. The listener
         * always receives the Markable, so it can read the selection flag as well as the data.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<ApiSPEmployees>) {
            if (!selected)
                item.isSelected = true
            clickListener.onEmployeeClick(item)
        }
    }
}
