/*
 * Callback contract reporting an integer progress on each tick, then a finish with a new-cycle
 * flag and cycle count.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.circularProgressBar.listener

internal interface CircularListener {
    fun onTick(progress: Int)
    fun onFinish(
        newCycle: Boolean, cycleCount: Int
    )
}
