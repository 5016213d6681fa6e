/*
 * Binds a list of Gallery entries to rows of the gallery_item layout, with Picasso loading each
 * entry's image string into the row's ImageView. The adapter sends no change notifications, so new
 * data needs a new adapter, as InstagramFragment does.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.Gallery
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.squareup.picasso.Picasso

class InstagramGalleryAdapter (private val items: ArrayList<Gallery>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Every row inflates the same layout, whatever the Int argument is; passing parent with false
     * uses its layout params without attaching the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.gallery_item, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose image string is empty are cleared, cancelling any load still running for the recycled view.
        if (items[position].image.isNotEmpty()) {
            Picasso.get()
                .load(items[position].image)
                .fit()
                .into(holder.img)
        } else {
            Picasso.get().cancelRequest(holder.img)
            holder.img.setImageDrawable(null)
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
