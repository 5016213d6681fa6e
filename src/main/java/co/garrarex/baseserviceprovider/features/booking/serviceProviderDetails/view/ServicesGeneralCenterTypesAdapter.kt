/*
 * Shows a fixed list of GeneralCenterType entries in an Android list widget, putting each entry's
 * name into one TextView per row.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType
import co.garrarex.serviceprovider.baseserviceprovider.R

class ServicesGeneralCenterTypesAdapter(private val context: Context,private val generalCenterTypes: List<GeneralCenterType> ) : BaseAdapter(){

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new row instead of reusing convertView; attachToRoot is false
        // because the list widget adds the row itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.services_general_center_type_list_item, parent, false)
        val textView: TextView = view.findViewById(R.id.generalCenterTypeTV)
        textView.text = generalCenterTypes[position].name
        return view
    }

    override fun getItem(position: Int): Any {
        return generalCenterTypes[position]
    }

    /**
     * The id is just the position, so ids are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
       return generalCenterTypes.size
    }


}
