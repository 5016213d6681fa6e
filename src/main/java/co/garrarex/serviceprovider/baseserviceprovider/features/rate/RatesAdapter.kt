/*
 * Shows a list of Rate items, one bound row each, replaced through submitList while DiffUtil works
 * out which rows changed. Rows are matched by id and rebound only when the new Rate is not equal
 * to the old one.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.rate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.RateListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities.Rate

/**
 * The rates a client received, one rate_list_item row each.
 */
class RatesAdapter : ListAdapter<Rate, RatesAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: RateListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RateListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rate = getItem(position)
        holder.binding.apply {
            tvSpName.text = rate.spName
            // One score drives both the star bar, which takes it as a Float, and the text beside
            // it.
            rbRate.rating = rate.rate.toFloat()
            tvRate.text = rate.rate.toString()
            // Count first, then the localized word; for 3 this gives "3 " followed by the services
            // string.
            tvNoServices.text = "${rate.serviceCount} ${root.context.getString(R.string.services)}"
            tvDuration.text = rate.date
            tvFeedback.text = rate.review
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Rate>() {
        override fun areItemsTheSame(oldItem: Rate, newItem: Rate) = oldItem.id == newItem.id

        /**
         * Any difference that equals detects, beyond the id, makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: Rate, newItem: Rate) = oldItem == newItem
    }
}
