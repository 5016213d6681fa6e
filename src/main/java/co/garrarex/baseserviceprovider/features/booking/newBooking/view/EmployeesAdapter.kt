/*
 * Shows the employees of the booking screen in a single-select list, each wrapped in a Markable
 * that carries its selected flag. The diff callback matches rows by employeeId and redraws a row
 * when its employee data differs. Each row binds name, image, rating, queue or appointment label
 * and selection colors. A tap is passed to OnEmployeeClickListener, which AddNewBookingFragment
 * implements.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.utils.valueToBigDecimalRoundUp
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableListAdapter
import com.calridex.basecleanarchitecture.utils.widget.BaseSelectableViewHolder
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.employee_list_item_new_booking.view.*

class EmployeesAdapter(val clickListener: OnEmployeeClickListener) :
    BaseSelectableListAdapter<Employee, EmployeesAdapter.EmployeeViewHolder>(diffCallback) {

    init {

        multipleSelect = false
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Markable<Employee>>() {

            override fun areItemsTheSame(oldItem: Markable<Employee>, newItem: Markable<Employee>): Boolean {
                // Rows with the same employeeId are treated as one item, so a reload updates an
                // employee's row instead of replacing it.
                return oldItem.data.employeeId == newItem.data.employeeId
            }

            override fun areContentsTheSame(oldItem: Markable<Employee>, newItem: Markable<Employee>): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        return EmployeeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.employee_list_item_new_booking, parent, false)
        )
    }

    inner class EmployeeViewHolder(val view: View) : BaseSelectableViewHolder<Markable<Employee>>(view) {

        override fun bindView(item: Markable<Employee>) {
            val data = item.data

            view.txtEmployeeName.text = data.employeeName
            // The placeholder drawable shows while the employee image loads.
            Picasso.get()
                .load(data.employeeImage)
                .placeholder(R.drawable.ic_employee_placeholder)
                .into(view.imgEmployee)

            // A realRate of exactly 0.0 counts as unrated: the bar is hidden and the no-rating
            // text is shown. Otherwise the bar gets realRate times 0.2 (4.5 sets 0.9), and the
            // text shows realRate rounded up by valueToBigDecimalRoundUp.
            if (data.realRate == 0.0) {
                view.employeeRatingBar.visibility = View.GONE
                view.employeeRatingTextView.text = view.context.getString(R.string.employee_no_rating)

            } else {
                view.employeeRatingBar.visibility = View.VISIBLE
                view.employeeRatingBar.rating = data.realRate.toFloat() * 0.2f
                view.employeeRatingTextView.text = data.realRate.valueToBigDecimalRoundUp().toString()
            }

            // isQueue true labels the row as queue; false or null labels it as appointment, the
            // same split the fragment uses between the queue card and the slot list.
            if (data.isQueue != null) {
                if (data.isQueue!!)
                    view.txtEmployeeType.text = view.resources.getString(R.string.booking_queue)
                else
                    view.txtEmployeeType.text = view.resources.getString(R.string.booking_appointment)
            } else
                view.txtEmployeeType.text = view.resources.getString(R.string.booking_appointment)

            if (item.isSelected) {
                view.imgEmployee.borderColor = Color.parseColor("#9f1b96")
                view.txtEmployeeName.setTextColor(Color.parseColor("#9f1b96"))
            } else {
                view.imgEmployee.borderColor = Color.parseColor("#F9F9F9")
                view.txtEmployeeName.setTextColor(Color.parseColor("#FF8D92A3"))
            }
        }

        /**
         * When the base class reports the row as not selected, it is marked selected again, so a
         * tap never leaves this row unmarked. The listener is called on every tap, including
         * repeats.
         */
        override fun onSelectChange(selected: Boolean, item: Markable<Employee>) {
            if (!selected)
                item.isSelected = true
            clickListener.onEmployeeClick(item.data)
        }
    }
}
