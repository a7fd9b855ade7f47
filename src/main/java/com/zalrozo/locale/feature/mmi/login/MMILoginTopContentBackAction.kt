/*
 * Wraps a back callback so that each invocation of this object calls it exactly once.
 */
package com.zalrozo.locale.feature.mmi.login

private class MMILoginTopContentBackAction(
    private val onBackRequested: () -> Unit,
) {
    operator fun invoke() {
        onBackRequested()
    }
}
