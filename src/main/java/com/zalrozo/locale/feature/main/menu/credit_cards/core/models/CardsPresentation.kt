/*
 * Display-ready card row; @Immutable tells Compose its values never change after construction.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.core.models

import androidx.compose.runtime.Immutable

@Immutable
data class CardsPresentation(
    val id: Int,
    val brand: CardBrand,
    val formattedNumber: String,
    val formattedExpiration: String
)
