package com.calridex.basecleanarchitecture.base.platform

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import co.garrarex.serviceprovider.base.databinding.ViewProgressBinding
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * One progress view per activity, laid over its content while loading.
 */
class LoadingHandler private constructor(activity: FragmentActivity) {
    // Weak, so the map below does not keep the activity alive.
    private val activity = WeakReference(activity)
    private var progress: ViewProgressBinding? = null

    fun showLoading() {
        val host = activity.get()
        if (progress != null || host == null) return
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        progress = ViewProgressBinding.inflate(host.layoutInflater, content, true)
    }

    fun hideLoading() {
        progress?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        progress = null
    }

    /**
     * Called when a screen stops, so no progress view is left behind.
     */
    fun stop() = hideLoading()

    companion object {
        private val instances = WeakHashMap<FragmentActivity, LoadingHandler>()

        fun getInstance(activity: FragmentActivity): LoadingHandler =
            instances.getOrPut(activity) { LoadingHandler(activity) }
    }
}
