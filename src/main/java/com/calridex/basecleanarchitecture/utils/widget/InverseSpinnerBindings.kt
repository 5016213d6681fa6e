/*
 * Two-way data binding for a Spinner's selected value, with all work delegated to
 * SpinnerExtensions. The setter pushes the bound value in, and the listener adapter registers the
 * callback fired under selectedValueAttrChanged. When that event fires, the framework calls the
 * inverse adapter to read the value back.
 */
package com.calridex.basecleanarchitecture.utils.widget

import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

object InverseSpinnerBindings {

    @JvmStatic
    @BindingAdapter("selectedValue")
    fun Spinner.setSelectedValue(selectedValue: Any?) {
        SpinnerExtensions.setSpinnerValue(this, selectedValue)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["selectedValueAttrChanged", "onSelectedLambda"],
        requireAll = false
    )
    fun Spinner.setInverseBindingListener(
        inverseBindingListener: InverseBindingListener?,
        onItemSelectedLambda: SpinnerExtensions.OnItemSelectedLambda?
    ) {
        SpinnerExtensions.setSpinnerInverseBindingListener(
            this,
            inverseBindingListener,
            onItemSelectedLambda
        )
    }

    @JvmStatic
    @InverseBindingAdapter(
        attribute = "selectedValue", event = "selectedValueAttrChanged"
    )
    fun Spinner.getSelectedValue(): Any? {
        return SpinnerExtensions.getSpinnerValue(this)
    }
}
