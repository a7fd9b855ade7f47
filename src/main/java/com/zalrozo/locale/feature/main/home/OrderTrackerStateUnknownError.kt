/*
 * Error case whose message may be null, so whatever displays it needs its own fallback text.
 */
package com.zalrozo.locale.feature.main.home

data class OrderTrackerStateUnknownError(
    val errorMessage: String?,
) : OrderTrackerViewState()
