/*
 * Lists the stages the paging adapter reports through its loadingState LiveData.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.paging

enum class LoadingState {
    EMPTY,
    INITIAL_LOADING,
    INITIAL_LOADED,
    LOAD_MORE,
    MORE_LOADED,
    FINISHED,
    ERROR,
    NEW_ITEM,
    DELETED_ITEM
}
