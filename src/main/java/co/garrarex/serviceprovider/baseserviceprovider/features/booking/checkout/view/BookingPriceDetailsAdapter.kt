/*
 * Shows a booking's price breakdown as a list of rows, each with a title and a value. ListAdapter
 * diffs each submitted list with BookingPriceBreakdownDiffUtil. Rows are created through the
 * holder's from factory, and onBindViewHolder passes each item to bind. bind then shows either
 * free text or a signed amount with the currency string.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.BookingCalculationListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingPriceBreakdown

class BookingPriceDetailsAdapter :
    ListAdapter<BookingPriceBreakdown, BookingPriceDetailsAdapter.BookingPriceDetailsViewHolder>(
        BookingPriceBreakdownDiffUtil()
    ) {

    class BookingPriceDetailsViewHolder(val binding: BookingCalculationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is nullable. With a null item the title is cleared and the value is not
         * touched, and the value is also left as it was when isText is null.
         */
        fun bind(item: BookingPriceBreakdown?) {
            binding.tvItemTitle.text = item?.itemName
            item?.isText?.let {
                // Only an amountSign of exactly 1 shows no prefix; any other value, null included,
                // adds a minus. For example, amount 25 with amountSign 0 reads "-25" followed by
                // the currency string.
                if (it) binding.tvItemValue.text = item.text.toString()
                else binding.tvItemValue.text =
                    "${if (item?.amountSign == 1) "" else "-"}${item?.amount} ${
                        itemView.context.resources.getString(R.string.booking_currency)
                    }"

            }
        }

        companion object {
            fun from(parent: ViewGroup): BookingPriceDetailsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = BookingCalculationListItemBinding.inflate(layoutInflater, parent, false)
                return BookingPriceDetailsViewHolder(view)
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookingPriceDetailsViewHolder {

        return BookingPriceDetailsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BookingPriceDetailsViewHolder, position: Int) {

        holder.bind(getItem(position))

    }

    class BookingPriceBreakdownDiffUtil : DiffUtil.ItemCallback<BookingPriceBreakdown>() {
        override fun areItemsTheSame(
            oldItem: BookingPriceBreakdown,
            newItem: BookingPriceBreakdown
        ): Boolean {
            // Rows are matched by itemName alone, so two rows with the same name count as the same
            // item to the diff.
            return oldItem.itemName == newItem.itemName
        }

        override fun areContentsTheSame(
            oldItem: BookingPriceBreakdown,
            newItem: BookingPriceBreakdown
        ): Boolean {
            // Equal names but different contents lead to a rebind of that row rather than a remove
            // and insert.
            return oldItem == newItem
        }
    }
}
