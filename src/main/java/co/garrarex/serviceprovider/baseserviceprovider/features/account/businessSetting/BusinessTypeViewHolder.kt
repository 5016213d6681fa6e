/*
 * Holds one center-type row and writes the item's name into its tv_type TextView. The view lookup
 * is repeated on every bind rather than cached.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data

 class BusinessTypeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
     fun bind(item: data) {
         view.findViewById<TextView>(R.id.tv_type).text = item.name
     }

}
