/*
 * Supports two-way data binding on a Spinner. One method selects an entry by equality, one reads
 * the selected item back, and one tells the binding, then an optional callback, after each
 * selection.
 */
package com.calridex.basecleanarchitecture.utils.widget

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

object SpinnerExtensions {

    /**
     * Called after the user (or a layout pass) selects an item.
     */
    interface OnItemSelectedLambda {
        fun invoke()
    }

    /**
     * Selects the entry equal to value; does nothing when there is none.
     */
    fun setSpinnerValue(spinner: Spinner, value: Any?) {
        val adapter = spinner.adapter ?: return
        // Scans the adapter's items in order and takes the first one equal to value.
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it) == value } ?: return
        // Passing false skips the selection animation.
        spinner.setSelection(position, false)
    }

    fun setSpinnerInverseBindingListener(
        spinner: Spinner,
        listener: InverseBindingListener?,
        onItemSelectedLambda: OnItemSelectedLambda?
    ) {
        // This replaces any listener already set on the spinner.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The binding reads the new value before the callback runs.
                listener?.onChange()
                onItemSelectedLambda?.invoke()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun getSpinnerValue(spinner: Spinner): Any? = spinner.selectedItem
}
