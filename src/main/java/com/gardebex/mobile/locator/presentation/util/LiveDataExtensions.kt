/*
 * Adds LiveData helpers: constructors that set an initial value, wrappers over the lifecycle
 * library's map and switchMap, and MediatorLiveData combinators. The combinators zip, filter,
 * concatenate, pair each value with the previous one, or run a side effect. Each combinator
 * returns a new mediator that recomputes whenever any of its sources emits. Sources are only
 * observed while that mediator has active observers. All combinators except doOnNewValue also set
 * a value when they are created.
 */
package com.gardebex.mobile.locator.presentation.util

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map as transformationsMap
import androidx.lifecycle.switchMap as transformationsSwitchMap

/**
 * Sets value directly, so this must run on the main thread. Observers that attach later receive
 * the initial value straight away.
 */
fun <X> mutableLiveData(initialValue: X): MutableLiveData<X> = MutableLiveData<X>().apply { value = initialValue }

fun <X> liveData(initialValue: X): LiveData<X> = mutableLiveData(initialValue)

/**
 * This only narrows the static type. The same object is returned, so a cast back to
 * MutableLiveData can still change its value.
 */
fun <X> MutableLiveData<X>.asLiveData(): LiveData<X> = this

@MainThread
fun <X, Y> LiveData<X>.map(func: (X) -> Y): LiveData<Y> = transformationsMap { func(it) }

@MainThread
fun <X, Y> LiveData<X>.switchMap(func: (X) -> LiveData<Y>): LiveData<Y> = transformationsSwitchMap { func(it) }

@MainThread
fun <X, Y> LiveData<X>.zip(other: LiveData<Y>): LiveData<Pair<X?, Y?>> {
    return MediatorLiveData<Pair<X?, Y?>>().apply {

        fun updateMediator() {
            value = Pair(this@zip.value, other.value)
        }

        // Computes a first pair from the current values, so the mediator has a value even before
        // any source emits.
        updateMediator()
        addSource(this@zip) {
            updateMediator()
        }
        addSource(other) {
            updateMediator()
        }
    }
}

@MainThread
fun <A, B, C> LiveData<A>.zip(otherB: LiveData<B>, otherC: LiveData<C>): LiveData<Triple<A?, B?, C?>> {
    return MediatorLiveData<Triple<A?, B?, C?>>().apply {
        fun updateMediator() {
            value = Triple(this@zip.value, otherB.value, otherC.value)
        }
        updateMediator()
        addSource(this@zip) {
            updateMediator()
        }
        addSource(otherB) {
            updateMediator()
        }
        addSource(otherC) {
            updateMediator()
        }
    }
}

@MainThread
fun <X> LiveData<List<X>>.filter(func: (X) -> Boolean): LiveData<List<X>> {
    return MediatorLiveData<List<X>>().apply {
        // A null source value maps to null, not to an empty list.
        value = this@filter.value?.filter(func)
        addSource(this@filter) { value = it?.filter(func) }
    }
}

@MainThread
fun <X> LiveData<List<X>>.concat(other: LiveData<List<X>>): LiveData<List<X>> {
    return MediatorLiveData<List<X>>().apply {

        fun updateMediator() {
            value = when {
                // The result is null only when both sides are null. A single missing side counts
                // as empty, so [a] and null gives [a].
                this@concat.value == null && other.value == null -> null
                else -> {
                    val list1 = this@concat.value ?: emptyList()
                    val list2 = other.value ?: emptyList()
                    list1 + list2
                }
            }
        }

        updateMediator()
        addSource(this@concat) {
            updateMediator()
        }
        addSource(other) {
            updateMediator()
        }
    }
}

/**
 * Starts at (null, null) and emits only when the new value is not equal to the last one. For
 * example, 1, 1, 2 yields (null, 1) and then (1, 2). A first null value is skipped because
 * lastValue starts as null.
 */
fun <X> LiveData<X>.withPreviousValue(): LiveData<LiveDataHistory<X?>> = MediatorLiveData<LiveDataHistory<X?>>().apply {
    // Each returned mediator keeps its own lastValue in this closure.
    var lastValue: X? = null
    value = LiveDataHistory(null, null)
    addSource(this@withPreviousValue) {
        if (lastValue != it) {
            value = LiveDataHistory(lastValue, it)
            lastValue = it
        }
    }
}

@MainThread
fun <X> LiveData<X>.doOnNewValue(callback: (X) -> Unit): LiveData<X> {
    return MediatorLiveData<X>().apply {
        addSource(this@doOnNewValue) {
            // The callback runs before the value is republished. No initial value is set, so
            // observers see nothing until the source emits.
            callback(it)
            value = it
        }
    }
}
