package com.calridex.basecleanarchitecture.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout

/**
 * The top-most fragment above this one (itself when it has no parent).
 */
fun Fragment.getRootParentFragment(): Fragment = parentFragment?.getRootParentFragment() ?: this

/**
 * Marks the field as wrong: an input layout shows its error state, another group is activated.
 */
fun ViewGroup.showError() {
    if (this is TextInputLayout) error = " " else isActivated = true
}

fun ViewGroup.hideError() {
    if (this is TextInputLayout) error = null else isActivated = false
}

/**
 * Runs action on every ViewGroup nested in this one, at any depth.
 */
fun ViewGroup.recursiveLoopChildren(action: (ViewGroup) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) {
            action(child)
            child.recursiveLoopChildren(action)
        }
    }
}

/**
 * Dismisses every dialog fragment held here or nested in the held fragments.
 */
fun FragmentManager.dismissAllDialogs() {
    fragments.forEach {
        if (it is DialogFragment) it.dismissAllowingStateLoss()
        it.childFragmentManager.dismissAllDialogs()
    }
}

/**
 * Calls onTyped after each change that leaves some non-blank text.
 */
fun EditText.addOnTypedActualDataListener(onTyped: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrBlank()) onTyped()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
