package com.calridex.basecleanarchitecture.utils.widget

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSelectableViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    constructor(binding: ViewDataBinding) : this(binding.root)

    abstract fun bindView(item: T)

    /**
     * Called after a tap changed the item's selection to [selected].
     */
    abstract fun onSelectChange(selected: Boolean, item: T)
}
