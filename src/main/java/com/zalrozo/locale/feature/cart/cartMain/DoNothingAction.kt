/*
 * Singleton no-op callback: invoking it with no arguments does nothing.
 */
package com.zalrozo.locale.feature.cart.cartMain

import kotlin.jvm.internal.Lambda

internal object DoNothingAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
