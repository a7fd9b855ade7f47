/*
 * Turns a saved card into a design-system carousel option, choosing the provider from the card's
 * type text.
 */
package com.zalrozo.locale.feature.order.tipping.models

import com.zalrozo.designSystem.components.card.CardCarrouselOptions
import com.zalrozo.designSystem.components.card.CardCarrouselOptions.CardProvider

data class SavedCardItem(
    val id: Int,
    val lastFourDigits: String,
    val type: String,
    val expireDate: String
) {
    fun toCarouselOption(onClicked: () -> Unit): CardCarrouselOptions {
        // Exact, case-sensitive match: "visa" or any unlisted type falls back to
        // CardProvider.Default.
        val provider = when (type) {
            "Visa" -> CardProvider.Visa
            "American Express" -> CardProvider.AmericanExpress
            "Mastercard" -> CardProvider.MasterCard
            "JCB" -> CardProvider.JCB
            else -> CardProvider.Default
        }
        // Arguments are positional, so their order must match the CardCarrouselOptions
        // constructor.
        return CardCarrouselOptions(
            lastFourDigits,
            expireDate,
            provider,
            onClicked
        )
    }
}
