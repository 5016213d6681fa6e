/*
 * Binds gallery images behind a fixed add-image tile at position 0 and runs a selection mode for
 * deleting images. A long press switches every bound image to show a checkbox. Ticking boxes
 * collects image strings, which a caller reads through getImageToDelete and resets through
 * changeToHideCheckbox.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.modules.account.gallery.entities.Gallery
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.squareup.picasso.Picasso
import timber.log.Timber

class GalleryAdapter(private val items:ArrayList<Gallery>, private val onAddImage : OnAddImage, private  val onDeleteImages: OnDeleteImages, private val onSelectImage: OnSelectImage):
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Replaced with a new list whenever checkbox mode starts or ends, so a list that
     * getImageToDelete returned earlier stops receiving updates.
     */
    private var deletedItems = ArrayList<String>()
    private  var checkBoxMode = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gallery_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 always shows the add tile, so items[0] is never displayed; with 3 items, only
        // positions 1 and 2 show images.
        if (position != 0) {
            holder.addImg!!.visibility = View.GONE
            holder.img!!.visibility = View.VISIBLE
            if(items[position].image.isNotEmpty()) {
                Picasso.get().load(items[position].image).fit().into(holder.img)
                holder.img.setOnClickListener{
                    onSelectImage.onImageClick(items[position].image)
                }
            } else {
                // For an empty image string, clearing the listener and cancelling the pending
                // Picasso load keeps a recycled holder from showing or opening a previous image.
                holder.img.setOnClickListener(null)
                Picasso.get().cancelRequest(holder.img)
                holder.img.setImageDrawable(null)
            }

            // A long press on any image, including a blank one, clears earlier selections before
            // notifying the callback.
            holder.img.setOnLongClickListener {
                changeToShowCheckbox()
                onDeleteImages.onDeleteImageClick()
                return@setOnLongClickListener true
            }
            if(checkBoxMode){
                holder.imgCheckbox!!.visibility =View.VISIBLE
                // Checked state is restored from deletedItems because holders are recycled, and
                // matching is by image string, so duplicate strings share one state.
                holder.imgCheckbox.isChecked = deletedItems.contains(items[position].image)
                holder.imgCheckbox.setOnClickListener{
                     if(holder.imgCheckbox.isChecked){
                         deletedItems.add(items[position].image)
                         Timber.d("add => %s",position)
                     }else{
                         deletedItems.remove(items[position].image)
                         Timber.d("delete => %s",position)
                     }
                }
                Timber.d("position => %s",position)
            }else{
                holder.imgCheckbox!!.isChecked = false
                holder.imgCheckbox.visibility =View.GONE
            }
        } else {
            holder.addImg!!.visibility = View.VISIBLE
            holder.img!!.visibility = View.GONE
            holder.imgCheckbox!!.visibility =View.GONE
            holder.itemView.setOnClickListener {
                onAddImage.onAddImageClick(false)
            }
        }
    }

    private fun changeToShowCheckbox(){
        checkBoxMode = true;
        deletedItems = ArrayList()
        notifyDataSetChanged()
    }
    fun changeToHideCheckbox(){
        checkBoxMode = false
        deletedItems = ArrayList()
        notifyDataSetChanged()
    }

    fun getImageToDelete(): ArrayList<String> {
        return deletedItems
    }
    override fun getItemCount(): Int {
        return items.size
    }

}
