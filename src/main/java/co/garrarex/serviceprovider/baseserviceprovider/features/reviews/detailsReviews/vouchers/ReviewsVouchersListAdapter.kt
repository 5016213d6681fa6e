/*
 * Lists Voucher entries as single-choice rows showing the code, the value followed by a currency
 * string, and the expiry date reformatted as day/month/year. Selection works like the
 * saved-replies list: holders share lastSelectedPosition and compare it with their own position in
 * bind. A check event refreshes the old row and stores the new index, which getSelectedItem maps
 * back to the voucher id. DiffCallback provides id-based identity and equals-based content checks
 * for DiffUtil.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.vouchers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import kotlinx.android.synthetic.main.review_voucher_list_item.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReviewsVouchersListAdapter(private val items: List<Voucher>) : RecyclerView.Adapter<ReviewsVouchersListAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(voucher: Voucher) {
            view.voucherLabelTV.text = voucher.code
            // The numeric value is followed by a space and the localized currency string
            // R.string.sar.
            view.voucherValueTV.text = "${voucher.value} ${view.resources.getString(R.string.sar)}"
            val c = Calendar.getInstance()
            // The expiry text must match this zone-less timestamp pattern; SimpleDateFormat.parse
            // throws ParseException if the beginning of the string does not fit.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            c.time = sdf.parse(voucher.expirationDate)
            // Output keeps only day, month and year, with the time dropped, and uses English
            // formatting rules whatever the device locale is.
            val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(c.time)

            view.voucherExpirationTV.text = view.resources.getString(R.string.voucher_expire) + " " + formattedDate
            // The listener is detached first so that restoring the check state on a recycled view
            // does not count as a user selection.
            view.voucherLabelTV.setOnCheckedChangeListener(null)
            view.voucherLabelTV.isChecked = lastSelectedPosition == adapterPosition

            view.voucherLabelTV.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The previous row is redrawn first so that its bind unchecks it, leaving one
                    // checked voucher.
                    notifyItemChanged(lastSelectedPosition)
                    lastSelectedPosition = adapterPosition
                }
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_voucher_list_item, parent, false)

        return ViewHolder(view)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * -1 marks no selection; otherwise this holds the adapter position of the checked voucher.
     */
    var lastSelectedPosition: Int = -1

    /**
     * Returns null when no voucher has been checked; otherwise it returns the id of the voucher at
     * that index as a string.
     */
    fun getSelectedItem(): String? {
        if (lastSelectedPosition != -1) {
           return items[lastSelectedPosition].id.toString()
        }

        return null
    }

    /**
     * Two vouchers count as the same item when their ids match, and as unchanged only when the
     * whole objects are equal.
     */
    object DiffCallback : DiffUtil.ItemCallback<Voucher>() {
        override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            return oldItem == newItem
        }
    }
}
