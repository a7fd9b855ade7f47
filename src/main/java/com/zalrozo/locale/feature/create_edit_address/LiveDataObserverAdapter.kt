/*
 * Wraps a one-argument function as a LiveData Observer and passes each value it receives to that
 * function.
 */
package com.zalrozo.locale.feature.create_edit_address

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, so adapters around one
     * function match each other in sets and maps.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
