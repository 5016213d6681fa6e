/*
 * Binds a fixed list of employees to rows of the employee_item layout. Each bind loads the photo
 * through Glide, fills in name, type and service count, and shows either the rating or a no-rating
 * text. When showPauseTime is set, it also nests a StopTimesAdapter over the employee's off days,
 * which receives the delete callback. Row taps hand the bound Employee to the click listener.
 */
package co.garrarex.baseserviceprovider.features.account.employees

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.utils.valueToBigDecimalRoundUp
import com.bumptech.glide.Glide

class EmployeesAdapter(private val items: List<Employee>,
                        private val context: Context,
                        private val showPauseTime: Boolean,
                        private val onDeleteStopTimeClicked: OnDeleteStopTimeClicked,
                        private val onEmployeeClickListener: OnEmployeeClickListener):
    RecyclerView.Adapter<ViewHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.employee_item,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        Glide.with(holder.employeeImg)
            .load(item.photo)
            .circleCrop().placeholder(R.drawable.employee_placeholder)
            .into(holder.employeeImg)

        holder.employeeName.text = item.name
        holder.employeeType.text = item.typeName
        // For a count of 3, the text is "3 " followed by the employee_services string.
        holder.assignedServicesCount.text = "${item.assignedServicesCount} "+context.resources.getString(R.string.employee_services)


        holder.itemView.apply {

            // Only exactly 0.0 counts as unrated. INVISIBLE keeps the bar's space, so the row
            // layout does not shift.
            if (item.realRate == 0.0){
                findViewById<RatingBar>(R.id.employeeRatingBar).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.ratingNumber).text = this.context.getString(R.string.employee_no_rating)
            }else{
                // Visibility is set in both branches because rows are recycled; a row that was
                // once unrated would otherwise keep a hidden bar.
                findViewById<RatingBar>(R.id.employeeRatingBar).visibility = View.VISIBLE
                findViewById<RatingBar>(R.id.employeeRatingBar).rating = item.realRate.toFloat()
                findViewById<TextView>(R.id.ratingNumber).text = item.realRate.valueToBigDecimalRoundUp().toString()
            }
        }
        if (showPauseTime){
            if (!items[position].employeeOffDays.isNullOrEmpty()){
                // A new nested adapter is built on every bind, and the !! holds because
                // isNullOrEmpty has just ruled out null.
                val adapter = StopTimesAdapter(items[position].employeeOffDays!!,onDeleteStopTimeClicked)
                holder.employeeStopTimes.setHasFixedSize(true)
                holder.employeeStopTimes.adapter = adapter
                holder.employeeStopTimes.visibility = View.VISIBLE
            }else{
                // Both GONE branches are needed on recycled rows, or a nested list from an earlier
                // employee would stay visible.
                holder.employeeStopTimes.visibility = View.GONE

            }
        }else{
            holder.employeeStopTimes.visibility = View.GONE

        }

        holder.itemView.setOnClickListener {
            onEmployeeClickListener.onEmployeeClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
