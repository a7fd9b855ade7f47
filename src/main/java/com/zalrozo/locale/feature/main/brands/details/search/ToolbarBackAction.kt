/*
 * A callback that forwards each invocation to the wrapped onBackRequested function.
 */
package com.zalrozo.locale.feature.main.brands.details.search

private class ToolbarBackAction(private val onBackRequested: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackRequested()
    }
}
