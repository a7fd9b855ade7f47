/*
 * OrderTrackersViewState error case carrying a non-null message, separate from the singular
 * tracker hierarchy.
 */
package com.zalrozo.locale.feature.main.home

data class OrderTrackersStateServerError(
    val errorMessage: String,
) : OrderTrackersViewState()
