/*
 * Each Markable item keeps its own selection flag. A tap flips the flag, tells the holder through
 * onSelectChange and redraws every row. In single-select mode, selecting a row first clears all
 * the others. selectedItems reads the flags back from currentList.
 */
package com.calridex.basecleanarchitecture.utils.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calridex.basecleanarchitecture.base.data.model.Markable

/**
 * A list whose rows toggle their selection on tap; in single-select mode selecting a row clears
 * the others.
 */
abstract class BaseSelectableListAdapter<T, VH : BaseSelectableViewHolder<Markable<T>>>(
    diffCallback: DiffUtil.ItemCallback<Markable<T>>
) : ListAdapter<Markable<T>, VH>(diffCallback) {
    var multipleSelect = false

    /**
     * This is recomputed from the flags on every read, so it never goes stale.
     */
    val selectedItems: List<Markable<T>>
        get() = currentList.filter { it.isSelected }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
        holder.itemView.setOnClickListener {
            // Rows marked not selectable ignore taps and keep their state.
            if (!item.selectable) return@setOnClickListener
            val selected = !item.isSelected
            // This runs only when a row is turned on: clearing every row, this one too, before
            // setting it leaves just this row selected. Turning a row off leaves the others alone.
            if (selected && !multipleSelect) currentList.forEach { it.isSelected = false }
            item.isSelected = selected
            holder.onSelectChange(selected, item)
            // Every row is redrawn because clearing the others can change rows other than the one
            // tapped.
            notifyDataSetChanged()
        }
    }

    /** Selects every selectable row. */
    fun selectAllItems() {
        currentList.forEach { if (it.selectable) it.isSelected = true }
        notifyDataSetChanged()
    }

    /** Clears the selection of every selectable row. */
    fun clearAllSelectedItems() {
        currentList.forEach { if (it.selectable) it.isSelected = false }
        notifyDataSetChanged()
    }
}
