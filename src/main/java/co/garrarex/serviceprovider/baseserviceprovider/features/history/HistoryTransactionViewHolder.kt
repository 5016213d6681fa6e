/*
 * Fills one history list row from a transaction with its formatted date, signed amount with
 * currency label, details, source, type name and a type-specific icon.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted

import java.util.Locale

class HistoryTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A null item leaves every view in the row untouched, so a recycled row keeps whatever it
     * showed before.
     */
    fun bind(item: HistoryTransaction?) {
        item?.let {
            // The first pattern is a zone-less date-time with a literal T separator; the second is
            // a 12-hour time with AM/PM marker, then day, full month name and year, in the
            // device's locale.
            itemView.findViewById<TextView>(R.id.tv_date).text = it.operationDate.toDateFormatted(
                "yyyy-MM-dd'T'HH:mm:ss",
                "h:mm a, dd MMMM yyyy",
                Locale.getDefault()
            )
            // Only a walletAmountSign of exactly 1 gets a plus, and any other value, zero
            // included, gets a minus, so an amount of 50 with sign 1 reads +50 followed by the
            // currency string.
            itemView.findViewById<TextView>(R.id.tv_value).text =
                "${if (it.walletAmountSign == 1) "+" else "-"}${it.amount} ${itemView.context.getString(R.string.sar)}"
            itemView.findViewById<TextView>(R.id.tv_referral).text = it.operationDetails
            itemView.findViewById<TextView>(R.id.tv_name).text = it.operationSource
            itemView.findViewById<TextView>(R.id.tv_type).text = it.operationType.name
            // Icon chosen by operation type id; unknown ids fall back to the referral bonus icon
            val img = when (it.operationType.id) {
                3 -> R.drawable.ic_admin_gift
                4 -> R.drawable.ic_income
                5 -> R.drawable.ic_refund
                else -> R.drawable.ic_referral_bonus
            }
            itemView.findViewById<ImageView>(R.id.img_type).setImageResource(img)
        }
    }
}
