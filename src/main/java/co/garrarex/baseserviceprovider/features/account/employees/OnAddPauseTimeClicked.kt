/*
 * Callback for a request to add a pause at a list position.
 */
package co.garrarex.baseserviceprovider.features.account.employees

interface OnAddPauseTimeClicked {
    fun onAddPauseClicked(pos : Int)
}
