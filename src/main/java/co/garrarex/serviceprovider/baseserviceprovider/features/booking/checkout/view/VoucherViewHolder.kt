/*
 * Binds one voucher card. It shows the value with the currency string, marks the card as chosen
 * when it equals the given selection, and reports taps to the supplied listener.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherItem

class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        voucherItem: VoucherItem,
        list: List<VoucherItem>,
        cardClickedListener: OnVoucherClickedListener,
        selected: VoucherItem?
    ) {


        itemView.findViewById<TextView>(R.id.voucherValue).text =
            "${voucherItem.value} ${itemView.resources.getString(R.string.booking_currency)}"
        // The null check keeps the icon hidden when nothing is selected. Otherwise the match uses
        // equals, so an equal copy of the selected voucher is also marked.
        if (selected == voucherItem && selected != null) {
            itemView.findViewById<ImageView>(R.id.selectedIcon).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.selectedIcon).visibility =
                View.GONE
        }
        itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects moves made since bind.
            cardClickedListener.onCardClick(voucherItem, adapterPosition)
        }

    }
}
