// Stand-in for Cloud Firestore (not served): documents kept in memory by path, starting from the
// classpath file /standin-firestore.json. It does the work of the calls the app makes: documents and
// sub-collections, set (a map or an object's fields), update (fields, FieldValue.increment), get,
// whereEqualTo / whereGreaterThan / orderBy / limit / startAfter, and snapshot listeners that hear
// later writes. Its tasks and listeners answer on the main thread, as the real ones do. Like the chat
// backend, it keeps each member's last_message of a room (messageSent).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.InputStreamReader
import java.util.UUID

class FirebaseFirestore private constructor() {
    /** Document path -> fields. */
    internal val documents = mutableMapOf<String, Map<String, Any?>>()
    private val listeners = mutableListOf<() -> Unit>()

    init {
        FirebaseFirestore::class.java.getResourceAsStream("/standin-firestore.json")?.let { stream ->
            val seed = Gson().fromJson(InputStreamReader(stream, Charsets.UTF_8), JsonObject::class.java)
            val now = System.currentTimeMillis() / 1000
            // A {"secondsAgo": n} object is a Timestamp n seconds before the start.
            fun value(e: JsonElement): Any? = when {
                e.isJsonNull -> null
                e.isJsonArray -> e.asJsonArray.map { value(it) }
                e.isJsonObject && e.asJsonObject.has("secondsAgo") -> Timestamp(now - e.asJsonObject["secondsAgo"].asLong, 0)
                e.isJsonObject -> e.asJsonObject.entrySet().associate { it.key to value(it.value) }
                e.asJsonPrimitive.isBoolean -> e.asBoolean
                e.asJsonPrimitive.isNumber -> e.asNumber.toString().let { it.toLongOrNull() ?: it.toDouble() }
                else -> e.asString
            }
            seed.getAsJsonObject("documents").entrySet().forEach { (path, fields) ->
                documents[path] = normalize(value(fields)) as Map<String, Any?>
            }
        }
    }

    fun collection(path: String) = CollectionReference(this, path)

    internal fun write(path: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) {
        synchronized(this) {
            val before = documents[path]
            val next = change(before)
            if (next == null) documents.remove(path) else documents[path] = normalize(next) as Map<String, Any?>
            if (before == null && next != null) messageSent(path)
        }
        val heard = synchronized(this) { listeners.toList() }
        heard.forEach { post(it) }
    }

    /**
     * The chat backend's part: a message new in a room (chat/<room>/threads/<message>) becomes the
     * last_message (content, timestamp) of each member's entry for that room (users/<uid>/chat_rooms/<room>).
     */
    private fun messageSent(path: String) {
        val room = Regex("chat/([^/]+)/threads/[^/]+").matchEntire(path)?.groupValues?.get(1) ?: return
        val message = documents[path]!!
        val last = mapOf("content" to message["content"], "timestamp" to message["timestamp"])
        (documents["chat/$room"]?.get("senders") as? List<*>).orEmpty().forEach { uid ->
            val entry = "users/$uid/chat_rooms/$room"
            documents[entry]?.let { documents[entry] = normalize(it + ("last_message" to last)) as Map<String, Any?> }
        }
    }

    internal fun listen(listener: () -> Unit): ListenerRegistration {
        synchronized(this) { listeners.add(listener) }
        post(listener)
        return ListenerRegistration { synchronized(this) { listeners.remove(listener) } }
    }

    /** Runs a listener on the main thread, unless it was removed before its turn came. */
    private fun post(listener: () -> Unit) = FirebaseFirestore.post { if (synchronized(this) { listener in listeners }) listener() }

    companion object {
        private var shared: FirebaseFirestore? = null

        @JvmStatic @Synchronized fun getInstance() = shared ?: FirebaseFirestore().also { shared = it }

        /** Forgets every write: the next getInstance() starts again from the seed (each test starts a new app). */
        @JvmStatic @Synchronized fun clear() {
            shared = null
        }

        internal fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

        /** Stores values as Firestore gives them back: whole numbers as Long, maps as HashMap, objects as their fields. */
        internal fun normalize(value: Any?): Any? = when (value) {
            null, is String, is Boolean, is Timestamp, is Double, is Long, is FieldValue -> value
            is Float -> value.toDouble()
            is Number -> value.toLong()
            is Map<*, *> -> HashMap<String, Any?>().also { map -> value.forEach { (k, v) -> map[k as String] = normalize(v) } }
            is List<*> -> ArrayList(value.map { normalize(it) })
            else -> normalize(fieldsOf(value))
        }

        private fun fieldsOf(value: Any): Map<String, Any?> =
            value.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .associate { it.isAccessible = true; it.name to it.get(value) }
    }
}

fun interface ListenerRegistration {
    fun remove()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

class FirebaseFirestoreException(message: String) : Exception(message)

/** A value that update() works out from the stored one. */
class FieldValue private constructor(internal val by: Number) {
    companion object {
        @JvmStatic fun increment(by: Long) = FieldValue(by)
        @JvmStatic fun increment(by: Double) = FieldValue(by)
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(DocumentSnapshot) -> Boolean> = emptyList(),
    private val order: Comparator<DocumentSnapshot>? = null,
    private val limit: Long? = null,
    private val after: DocumentSnapshot? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun with(
        filter: ((DocumentSnapshot) -> Boolean)? = null,
        order: Comparator<DocumentSnapshot>? = this.order,
        limit: Long? = this.limit,
        after: DocumentSnapshot? = this.after
    ) = Query(db, path, filters + listOfNotNull(filter), order, limit, after)

    fun whereEqualTo(field: String, value: Any?) = with({ it.get(field) == FirebaseFirestore.normalize(value) })

    fun whereGreaterThan(field: String, value: Any) = with({ compare(it.get(field), value)?.let { c -> c > 0 } == true })

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query {
        val ascending = Comparator<DocumentSnapshot> { a, b -> compare(a.get(field), b.get(field)) ?: 0 }
        val next = if (direction == Direction.ASCENDING) ascending else ascending.reversed()
        return with(order = order?.thenComparing(next) ?: next)
    }

    fun limit(limit: Long) = with(limit = limit)

    fun startAfter(snapshot: DocumentSnapshot) = with(after = snapshot)

    fun get(): Task<QuerySnapshot> = Task(QuerySnapshot(run(), emptyList()))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var last: List<DocumentSnapshot>? = null
        return db.listen {
            val now = run()
            val before = last.orEmpty().associateBy { it.id }
            val changes = now.filter { before[it.id]?.data != it.data }.map {
                DocumentChange(if (it.id in before) DocumentChange.Type.MODIFIED else DocumentChange.Type.ADDED, it)
            } + last.orEmpty().filter { old -> now.none { it.id == old.id } }.map { DocumentChange(DocumentChange.Type.REMOVED, it) }
            // The first snapshot comes at once; later ones only when this query's result changed.
            if (last == null || changes.isNotEmpty()) listener.onEvent(QuerySnapshot(now, changes), null)
            last = now
        }
    }

    /** The documents directly in this collection that pass the filters, in order, after the cursor, limited. */
    private fun run(): List<DocumentSnapshot> {
        var docs = synchronized(db) {
            db.documents.filterKeys { it.startsWith("$path/") && '/' !in it.removePrefix("$path/") }
                .map { (p, data) -> DocumentSnapshot(DocumentReference(db, p), data) }
        }.filter { doc -> filters.all { it(doc) } }
        order?.let { docs = docs.sortedWith(it) }
        after?.let { cursor ->
            docs = if (order != null) docs.filter { order.compare(it, cursor) > 0 } else docs.dropWhile { it.id != cursor.id }.drop(1)
        }
        return limit?.let { docs.take(it.toInt()) } ?: docs
    }

    private fun compare(a: Any?, b: Any?): Int? = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Timestamp && b is Timestamp -> a.compareTo(b)
        a is String && b is String -> a.compareTo(b)
        else -> null
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(id: String) = DocumentReference(db, "$path/$id")

    /** A new document with an id of its own. */
    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(db, "$path/$name")

    /** Replaces the document with these fields (a map, or an object's fields). */
    fun set(data: Any): Task<Void> {
        val fields = FirebaseFirestore.normalize(data) as Map<String, Any?>
        db.write(path) { fields }
        return Task(null)
    }

    fun update(field: String, value: Any?): Task<Void> = update(mapOf(field to value))

    /** Changes these fields of a document that exists; fails when there is none. */
    fun update(fields: Map<String, Any?>): Task<Void> {
        if (synchronized(db) { path !in db.documents }) return Task(null, FirebaseFirestoreException("NOT_FOUND: no document $path"))
        db.write(path) { old ->
            old!! + fields.mapValues { (name, value) ->
                if (value is FieldValue) {
                    val was = old[name] as? Number ?: 0L
                    if (was is Double || value.by is Double) was.toDouble() + value.by.toDouble() else was.toLong() + value.by.toLong()
                } else value
            }
        }
        return Task(null)
    }

    fun get(): Task<DocumentSnapshot> = Task(DocumentSnapshot(this, synchronized(db) { db.documents[path] }))
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists() = data != null

    fun get(field: String): Any? = field.split('.').fold(data as Any?) { value, name -> (value as? Map<*, *>)?.get(name) }

    /** The fields set on a new instance's fields of the same names (the class needs a no-argument constructor). */
    fun <T> toObject(type: Class<T>): T? {
        val fields = data ?: return null
        val instance = type.getDeclaredConstructor().newInstance()
        for (field in type.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.name !in fields) continue
            field.isAccessible = true
            val value = fields[field.name]
            field.set(instance, when {
                value !is Number -> value
                field.type == Int::class.java || field.type == Int::class.javaObjectType -> value.toInt()
                field.type == Long::class.java || field.type == Long::class.javaObjectType -> value.toLong()
                field.type == Float::class.java || field.type == Float::class.javaObjectType -> value.toFloat()
                else -> value.toDouble()
            })
        }
        return instance
    }
}

class DocumentChange internal constructor(val type: Type, val document: DocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>, val documentChanges: List<DocumentChange>) {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size() = documents.size
}
