/*
 * Rounds doubles to two decimals and prints them with a 0.00 pattern, with an optional Dhs prefix.
 */
package com.zalrozo.locale.core.ui.base.ext

import java.text.DecimalFormat
import kotlin.math.round

fun Double.toPrice(): String {
    val roundedTotal: Double = this.round(2)
    val df = DecimalFormat("0.00")
    return df.format(roundedTotal)
}

fun Double.toDhsPrice(): String {
    return "Dhs ${this.toPrice()}"
}

fun Double.toDhsPriceWithMinus(): String {
    return "Dhs -${this.toPrice()}"
}

fun String.toDhsPrice(): String {
    return "Dhs $this"
}

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // Scales by 10^decimals, rounds ties to even, then scales back. For 3.14159 and 2 decimals:
    // 314.159 becomes 314, which gives 3.14.
    return round(this * multiplier) / multiplier
}
