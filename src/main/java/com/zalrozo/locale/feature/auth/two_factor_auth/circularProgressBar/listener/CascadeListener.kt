/*
 * Single-method callback contract for cascade listeners; onFinish takes no arguments.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.circularProgressBar.listener

internal interface CascadeListener {
    fun onFinish()
}
