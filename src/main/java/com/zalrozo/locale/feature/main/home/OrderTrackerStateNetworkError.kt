/*
 * OrderTrackerViewState error case with no payload, unlike the server error, which carries a
 * message.
 */
package com.zalrozo.locale.feature.main.home

object OrderTrackerStateNetworkError : OrderTrackerViewState()
