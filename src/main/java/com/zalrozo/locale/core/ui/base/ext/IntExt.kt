/*
 * Counts the decimal digits of an Int, ignoring its sign.
 */
package com.zalrozo.locale.core.ui.base.ext

/**
 * Zero is handled separately because log10(0) is negative infinity. For -450: 1 + floor(2.65) = 3.
 */
fun Int.length () =
    if(this == 0) 1 else (1 + Math.log10(Math.abs(this.toDouble())).toInt())
