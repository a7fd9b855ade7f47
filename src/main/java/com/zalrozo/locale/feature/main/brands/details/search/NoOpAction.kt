/*
 * A function object whose invocation does nothing, for callers that need an empty callback.
 */
package com.zalrozo.locale.feature.main.brands.details.search

private object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
