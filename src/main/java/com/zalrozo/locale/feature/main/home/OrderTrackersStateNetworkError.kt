/*
 * OrderTrackersViewState error case with no payload, separate from the singular tracker network
 * error.
 */
package com.zalrozo.locale.feature.main.home

object OrderTrackersStateNetworkError : OrderTrackersViewState()
