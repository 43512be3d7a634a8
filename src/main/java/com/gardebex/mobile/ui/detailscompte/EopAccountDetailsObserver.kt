/*
 * Wraps a plain function as a LiveData Observer that passes every changed value straight to that
 * function.
 */
package com.gardebex.mobile.ui.detailscompte

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class EopAccountDetailsObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, and hashCode follows the same delegate,
     * so they match when observers are looked up by equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
