package co.garrarex.baseserviceprovider.pagingUtils

import androidx.annotation.StringRes

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}

/**
 * State of a paged load: LOADING, LOADED, or an error carrying an optional message resource.
 */
data class NetworkState private constructor(
    val status: Status,
    @StringRes val msg: Int? = null
) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(@StringRes msg: Int?) = NetworkState(Status.FAILED, msg)
    }
}
