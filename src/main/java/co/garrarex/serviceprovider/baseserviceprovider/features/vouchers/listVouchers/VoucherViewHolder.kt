/*
 * Fills one voucher row with its amount, its code and a formatted expiry date. The row's colours
 * depend on whether the expiry is still ahead of the device clock. The expiry string is parsed
 * twice with the same input pattern: once to format it for display, and once to get a Date for the
 * comparison. The click listener is attached on each bind, so it always refers to the voucher
 * bound last.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.utils.toDateFormatted

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    public fun bind(voucher: Voucher, clickListener: OnVoucherClickListener) {
        this.itemView.findViewById<TextView>(R.id.voucherValueTV).setText(voucher.value.toString())
        this.itemView.findViewById<TextView>(R.id.serviceProviderNameTV).setText(voucher.code)
        // This is for display only: it shows the day, the full month name and the year, with the
        // month named in the device locale.
        val expirationDateText = voucher.expirationDate.toDateFormatted("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy", Locale.getDefault())
        // The parse uses a fixed English locale so the numeric pattern reads the same on any
        // device. The pattern carries no zone, so the parser's default time zone is assumed.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(voucher.expirationDate)
        if (date != null) {
            val currentDate: Calendar = Calendar.getInstance()
            // A voucher is still valid while its expiration date lies in the future
            if (date.compareTo(currentDate.getTime()) > 0) {
                // Valid rows show the valid_till label and the date in ufo_green, with the amount
                // and sarLabel in fandango on the available background tint.
                this.itemView.findViewById<TextView>(R.id.expirationDateTV).setText(this.itemView.getResources().getString(R.string.valid_till) + " " + expirationDateText)
                this.itemView.findViewById<TextView>(R.id.expirationDateTV).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.ufo_green))
                this.itemView.findViewById<TextView>(R.id.voucherValueTV).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.fandango))
                this.itemView.findViewById<TextView>(R.id.sarLabel).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.fandango))
                this.itemView.findViewById<CardView>(R.id.voucherValueLayout).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.voucher_available_background)))
            } else {
                // An expiry equal to the current instant also ends up here, because the check
                // above requires a strictly positive compareTo.
                this.itemView.findViewById<TextView>(R.id.expirationDateTV).setText(this.itemView.getResources().getString(R.string.expired_since) + " " + expirationDateText)
                this.itemView.findViewById<TextView>(R.id.expirationDateTV).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.sunset_orange))
                this.itemView.findViewById<TextView>(R.id.voucherValueTV).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.manatee))
                this.itemView.findViewById<TextView>(R.id.sarLabel).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.manatee))
                this.itemView.findViewById<CardView>(R.id.voucherValueLayout).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.ghostwhite)))
            }
        }
        // The lambda captures this bind's voucher, and rebinding replaces the listener, so a
        // recycled row reports its current voucher.
        this.itemView.setOnClickListener {
            clickListener.voucherDetails(voucher)
        }
    }
}
