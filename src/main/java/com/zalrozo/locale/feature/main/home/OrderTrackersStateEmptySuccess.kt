/*
 * Field-less singleton OrderTrackersViewState case, not interchangeable with the singular
 * OrderTrackerStateEmptySuccess.
 */
package com.zalrozo.locale.feature.main.home

object OrderTrackersStateEmptySuccess : OrderTrackersViewState()
