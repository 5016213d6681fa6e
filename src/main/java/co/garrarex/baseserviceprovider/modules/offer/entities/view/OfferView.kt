package co.garrarex.baseserviceprovider.modules.offer.entities.view

import android.os.Parcel
import android.os.Parcelable
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

@Parcelize
data class OfferView(
    val id: Int,
    val name: String,
    val percentage: Int,
    private val _startDate: String,
    private val _endDate: String,
    val services: List<ServiceItemListView>,
) : Parcelable {

    // Date part of the date-time string, i.e. everything before the "t" separator
    val startDate
        get() = try {
            // Fixed-locale lower-casing lets an upper-case "T" match; "yyyy-mm-ddThh:mm" gives
            // "yyyy-mm-dd", and input without a separator comes back whole.
            _startDate.toLowerCase(Locale.ENGLISH)
                .split("t")[0]
        } catch (ex: Exception) {
            Timber.e(ex)
            _startDate
        }

    // Date part of the date-time string, i.e. everything before the "t" separator
    val endDate
        get() = try {
            // Same rule as startDate, applied to the end value.
            _endDate.toLowerCase(Locale.ENGLISH)
                .split("t")[0]
        } catch (ex: Exception) {
            Timber.e(ex)
            _endDate
        }
}
