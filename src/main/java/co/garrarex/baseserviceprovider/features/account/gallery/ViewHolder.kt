/*
 * Caches the image, add-image and delete-checkbox views of one gallery cell, looked up once per
 * holder; findViewById returns null for any id absent from the inflated layout.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val img = view.findViewById<ImageView>(R.id.imageGallery)
    val addImg = view.findViewById<ImageView>(R.id.addImageGallery)
    val imgCheckbox = view.findViewById<CheckBox>(R.id.checkboxDeleteImg)

}
