/*
 * Finds the gallery row's ImageView once, when the holder is created, so binding a recycled row
 * skips the findViewById search.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.gallery

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R

class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    val img: ImageView = view.findViewById(R.id.imageGallery)
}
