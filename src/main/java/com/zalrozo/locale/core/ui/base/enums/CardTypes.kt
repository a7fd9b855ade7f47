/*
 * Card brand names held as compile-time string constants, one per brand.
 */
package com.zalrozo.locale.core.ui.base.enums

object CardTypes {
    const val VISA = "Visa"
    const val MASTER_CARD = "Mastercard"
    const val Maestro = "Maestro"
    const val AMERICAN_EXPRESS = "American Express"
    const val JCB = "JCB"
}
