/*
 * Immutable data holder pairing a CircularCountdown with an integer timeType, with data-class
 * equality and copy.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.circularProgressBar.model

import com.zalrozo.locale.feature.auth.two_factor_auth.circularProgressBar.CircularCountdown

internal data class CascadeCountdown(
    val circularCountdown: CircularCountdown, val timeType: Int
)
