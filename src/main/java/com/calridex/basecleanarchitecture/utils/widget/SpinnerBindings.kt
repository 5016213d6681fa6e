package com.calridex.basecleanarchitecture.utils.widget

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter

object SpinnerBindings {

    /**
     * Shows the entries (by their toString) in the spinner; their objects are the spinner's values.
     */
    @JvmStatic
    @BindingAdapter("entries")
    fun setEntries(spinner: Spinner, entries: List<*>?) {
        spinner.adapter = ArrayAdapter<Any?>(spinner.context, android.R.layout.simple_spinner_item, entries.orEmpty())
            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
    }
}
