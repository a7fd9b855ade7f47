/*
 * Failure state whose error message may be null.
 */
package com.zalrozo.locale.feature.main.home

data class OrderTrackersStateUnknownError(val errorMessage: String?) : OrderTrackersViewState()
