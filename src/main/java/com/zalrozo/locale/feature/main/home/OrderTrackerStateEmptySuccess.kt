/*
 * Field-less singleton OrderTrackerViewState case, separate from the success case that carries an
 * item.
 */
package com.zalrozo.locale.feature.main.home

object OrderTrackerStateEmptySuccess : OrderTrackerViewState()
