/*
 * Callback StopTimesAdapter fires with a pause time's id when delete is tapped.
 */
package co.garrarex.baseserviceprovider.features.account.employees

interface OnDeleteStopTimeClicked {
    fun onDeleteStopTime(id : Int)
}
