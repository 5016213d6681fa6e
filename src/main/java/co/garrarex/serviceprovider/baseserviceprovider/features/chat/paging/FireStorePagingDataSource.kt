package co.garrarex.serviceprovider.baseserviceprovider.features.chat.paging

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

/**
 * Reads a query page by page: each page starts after the last document of the one before, and a
 * page that comes back empty ends the reading.
 */
class FireStorePagingDataSource(private val query: Query) {
    private var lastDocument: DocumentSnapshot? = null
    private var loading = false
    private var finished = false

    fun loadInitial(pageSize: Int, callback: (QuerySnapshot) -> Unit) = load(query, pageSize, callback)

    fun loadMore(pageSize: Int, callback: (QuerySnapshot) -> Unit) = load(query.startAfter(lastDocument!!), pageSize, callback)

    fun canLoadMore() = !loading && !finished && lastDocument != null

    private fun load(pageQuery: Query, pageSize: Int, callback: (QuerySnapshot) -> Unit) {
        loading = true
        pageQuery.limit(pageSize.toLong()).get().addOnSuccessListener { page ->
            loading = false
            page!!.documents.lastOrNull()?.let { lastDocument = it }
            finished = page.isEmpty
            callback(page)
        }.addOnFailureListener { loading = false }
    }
}
