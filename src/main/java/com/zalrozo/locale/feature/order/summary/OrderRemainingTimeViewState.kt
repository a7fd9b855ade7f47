package com.zalrozo.locale.feature.order.summary

import kotlin.time.Duration

/**
 * Remaining time of the order.
 *
 */
class OrderRemainingTimeViewState(val duration: Duration)
