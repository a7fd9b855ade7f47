/*
 * Wraps a Kotlin function as an Observer whose equality and hash follow the wrapped function, so
 * two adapters around the same function compare equal, as does any Observer that is also a
 * FunctionAdapter with that delegate.
 */
package com.zalrozo.locale

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return (functionDelegate == other.functionDelegate)
    }

    override fun hashCode() = functionDelegate.hashCode()
}
