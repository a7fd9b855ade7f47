/*
 * Abstracts exchanging scanned card details for a token string; it suspends and may return null.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.core.services

import android.content.Context
import com.zalrozo.locale.feature.creditCardScan.model.CardInformation

interface CheckoutClientService {

    suspend fun retrieveToken(
        context: Context,
        cardInformation: CardInformation,
    ): String?
}
