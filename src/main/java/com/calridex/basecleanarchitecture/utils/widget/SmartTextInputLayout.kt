/*
 * Subclasses TextInputLayout only to supply the three standard view constructors, so it can be
 * inflated from layout XML with or without attributes and a style.
 */
package com.calridex.basecleanarchitecture.utils.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's text input layout; marked and cleared through ViewGroup.showError/hideError.
 */
class SmartTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
