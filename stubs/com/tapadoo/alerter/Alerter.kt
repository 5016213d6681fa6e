// Stand-in for Tapadoo Alerter (no registry serves it): shows the message as a banner across the top of
// the activity's content, with the given background colour and text appearance; only the members called.
package com.tapadoo.alerter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class Alerter private constructor(private val activity: Activity?) {
    private var text: CharSequence = ""
    private var backgroundColorRes = 0
    private var textAppearance = 0

    fun setText(text: CharSequence) = apply { this.text = text }

    fun setBackgroundColorRes(colorRes: Int) = apply { backgroundColorRes = colorRes }

    fun setTextAppearance(textAppearance: Int) = apply { this.textAppearance = textAppearance }

    fun show(): TextView? {
        val activity = activity ?: return null
        val banner = TextView(activity)
        banner.text = text
        if (textAppearance != 0) banner.setTextAppearance(textAppearance)
        if (backgroundColorRes != 0) banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes))
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        return banner
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity?) = Alerter(activity)
    }
}
