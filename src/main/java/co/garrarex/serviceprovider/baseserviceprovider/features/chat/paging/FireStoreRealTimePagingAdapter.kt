/*
 * Feeds a RecyclerView from two Firestore queries: a paged query read page by page through
 * FireStorePagingDataSource, and a real-time query whose added documents are pushed in as they
 * arrive. Both paths parse snapshots with parser and add the results to the subclass's sorted
 * list, which decides item order, while loadingState reports each stage to observers. The first
 * page loads on the owner's ON_CREATE, and later pages load from onBindViewHolder when a bind
 * reaches prefetchDistance. ON_DESTROY removes the real-time listener and the observer.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

abstract class FireStoreRealTimePagingAdapter<T, VH : RecyclerView.ViewHolder>(
    pagingQuery: Query,
    realTimeQuery: Query,
    lifecycleOwner: LifecycleOwner?,
    val parser: (DocumentSnapshot) -> T,
    val prefetchDistance: Int,
    val pageSize: Int
) : RecyclerView.Adapter<VH>(), LifecycleObserver {

    /**
     * Observed by the UI. Most writes use postValue from listener callbacks, so a value can arrive
     * after the call that triggered it.
     */
    val loadingState = MutableLiveData<LoadingState>()
    private val dataSource: FireStorePagingDataSource

    private var newMessagesListenerRegistration: ListenerRegistration? = null

    /**
     * Supplied by the subclass. Its sort callback, not arrival order, decides where each added
     * item lands.
     */
    abstract val data: SortedList<T>

    init {
        dataSource = FireStorePagingDataSource(pagingQuery)
        lifecycleOwner?.lifecycle?.addObserver(this)
        // Registered at construction rather than on ON_CREATE, so it is attached even without a
        // lifecycle owner. Only ADDED changes are applied; modified and removed documents leave
        // the list as it is.
        newMessagesListenerRegistration = realTimeQuery.addSnapshotListener(object : EventListener<QuerySnapshot> {
            override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
                if (e != null) {
                    loadingState.postValue(LoadingState.ERROR)
                    return
                }
                if (snapshot == null || snapshot.isEmpty) {
                }else {
                    for (dc in snapshot.documentChanges) {
                        when (dc.type) {
                            DocumentChange.Type.ADDED -> {
                                data.add(parser(dc.document))
                                loadingState.postValue(LoadingState.NEW_ITEM)
                                notifyDataSetChanged()
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun startListening() {
        loadInitial()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopListening() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun cleanup(source: LifecycleOwner) {
        newMessagesListenerRegistration?.remove()
        source.lifecycle.removeObserver(this)
    }


    private fun loadInitial() {
        loadingState.postValue(LoadingState.INITIAL_LOADING)
        dataSource.loadInitial(pageSize) {snapShot ->
            val parsedResult = snapShot.documents.map { parser(it) }
            data.addAll(parsedResult)
            // Sets value directly rather than posting it, which LiveData permits only on the main
            // thread.
            loadingState.value = if (snapShot.isEmpty) LoadingState.EMPTY else LoadingState.INITIAL_LOADED

        }
    }


    private fun loadMore() {
        if (dataSource.canLoadMore()) {
            loadingState.postValue(LoadingState.LOAD_MORE)
            dataSource.loadMore(pageSize) { snapShot ->
                if (snapShot.documents.isEmpty()) {
                    loadingState.postValue(LoadingState.FINISHED)
                } else {
                    val parsedResult = snapShot.documents.map { parser(it) }
                    data.addAll(parsedResult)
                    loadingState.postValue(LoadingState.MORE_LOADED)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Example: with prefetchDistance 3, only binding position 3 requests the next page, and
        // every other position binds without loading.
        val loadMoreId = position - prefetchDistance
        if (loadMoreId == 0) {
            loadMore()
        }
    }

    override fun getItemCount(): Int {
        val size = data.size()
        return size
    }
}
