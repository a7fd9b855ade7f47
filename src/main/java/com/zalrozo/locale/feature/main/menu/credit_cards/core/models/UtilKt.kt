/*
 * Converts a brand name string from outside data into a CardBrand.
 */
@file:JvmName("UtilKt")

package com.zalrozo.locale.feature.main.menu.credit_cards.core.models

fun retrieveCardBrandByName(name: String): CardBrand {
    // Normalizing case and spaces makes "American Express" match "american_express"; unmatched
    // names throw IllegalStateException through error().
    return when (name.lowercase().replace(' ', '_')) {
        "visa" -> CardBrand.Visa
        "mastercard" -> CardBrand.Mastercard
        "maestro" -> CardBrand.Maestro
        "jcb" -> CardBrand.Jcb
        "american_express" -> CardBrand.AmericanExpress
        else -> error("Card with name $name not found")
    }
}
