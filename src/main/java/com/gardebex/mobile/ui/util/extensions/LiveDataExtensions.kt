/*
 * Builds derived LiveData by wiring a MediatorLiveData to one or more sources and recomputing its
 * value whenever any source emits. Most combinators seed the mediator from the sources' current
 * values before registering them, and source emissions reach it only while it is observed.
 */
package com.gardebex.mobile.ui.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <X> liveData(initialValue: X): LiveData<X> = mutableLiveData(initialValue)

fun <X> mutableLiveData(initialValue: X) = MutableLiveData<X>().apply { value = initialValue }

fun <X> MutableLiveData<X>.asLiveData(): LiveData<X> = this

@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<X>.zip(other: LiveData<Y>): LiveData<Pair<X, Y>> {
    val data = MediatorLiveData<Pair<X, Y>>()
    fun updateMediator() {
        // The casts are unchecked, so a source with no value yet puts null into the pair.
        data.value = Pair(value as X, other.value as Y)
    }
    // Seeding gives the mediator a value before any observer attaches.
    updateMediator()
    data.addSource(this) { updateMediator() }
    data.addSource(other) { updateMediator() }
    return data
}

@Suppress("UNCHECKED_CAST")
fun <A, B, C> LiveData<A>.zip(otherB: LiveData<B>, otherC: LiveData<C>): LiveData<Triple<A, B, C>> {
    val data = MediatorLiveData<Triple<A, B, C>>()
    fun updateMediator() {
        data.value = Triple(value as A, otherB.value as B, otherC.value as C)
    }
    updateMediator()
    data.addSource(this) { updateMediator() }
    data.addSource(otherB) { updateMediator() }
    data.addSource(otherC) { updateMediator() }
    return data
}


fun <X> LiveData<List<X>>.filter(func: (X) -> Boolean): LiveData<List<X>> {
    val data = MediatorLiveData<List<X>>()
    data.value = value?.filter(func)
    data.addSource(this) { list -> data.value = list?.filter(func) }
    return data
}

fun <X> LiveData<List<X>>.concat(other: LiveData<List<X>>): LiveData<List<X>> {
    val data = MediatorLiveData<List<X>>()
    fun updateMediator() {
        data.value = when {
            // Null only when both sources lack a value; [1] with null gives [1].
            value == null && other.value == null -> null
            else -> (value.orEmpty()) + other.value.orEmpty()
        }
    }
    updateMediator()
    data.addSource(this) { updateMediator() }
    data.addSource(other) { updateMediator() }
    return data
}

fun <X> LiveData<X>.withPreviousValue(): LiveData<LiveDataHistory<X>> {
    val data = MediatorLiveData<LiveDataHistory<X>>()
    var lastValue: X? = null
    data.value = LiveDataHistory(null, null)
    data.addSource(this) {
        // Equal consecutive values are dropped: a, a, b gives (null, a), then (a, b).
        if (lastValue != it) {
            data.value = LiveDataHistory(lastValue, it)
            lastValue = it
        }
    }
    return data
}

fun <X> LiveData<X>.doOnNewValue(callback: (X) -> Unit): LiveData<X> {
    val data = MediatorLiveData<X>()
    data.addSource(this) {
        // The callback runs before the mediator publishes, and only while it is observed.
        callback(it)
        data.value = it
    }
    return data
}

inline fun <K, V> lazyMap(crossinline initializer: (K) -> V): Map<K, V> {
    val map = mutableMapOf<K, V>()
    // withDefault only serves getValue; getValue computes, stores and returns a missing entry,
    // while get still returns null.
    return map.withDefault { k -> initializer(k).also { map[k] = it } }
}
