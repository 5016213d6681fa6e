// Stand-in for Firebase's Timestamp (not served): a moment as seconds and nanoseconds since 1970.
package com.google.firebase

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.time.Instant
import java.util.Date

/**
 * Unlike Firebase's Timestamp, out-of-range seconds or nanoseconds are accepted here, not
 * rejected.
 */
@Parcelize
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp>, Parcelable {
    fun toDate() = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp) = compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    override fun equals(other: Any?) = other is Timestamp && compareTo(other) == 0

    override fun hashCode() = seconds.hashCode() * 31 + nanoseconds

    companion object {
        @JvmStatic fun now() = Instant.now().let { Timestamp(it.epochSecond, it.nano) }
    }
}
