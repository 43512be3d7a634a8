/*
 * Wraps a lambda as a LiveData Observer and exposes that lambda through FunctionAdapter, so two
 * adapters around the same function count as equal.
 */
package com.gardebex.mobile.ui.sommaire.hub

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HubObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the same function delegate that equals compares, so equal adapters always share a
     * hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
