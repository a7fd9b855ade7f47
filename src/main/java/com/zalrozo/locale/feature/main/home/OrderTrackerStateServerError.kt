/*
 * Error case whose message is non-null, unlike OrderTrackerStateUnknownError, where it may be
 * null.
 */
package com.zalrozo.locale.feature.main.home

data class OrderTrackerStateServerError(
    val errorMessage: String,
) : OrderTrackerViewState()
