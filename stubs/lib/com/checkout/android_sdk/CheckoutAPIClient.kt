// Stands in for the Checkout.com Android SDK (card tokenisation, a payment service), which is not served
// here: a small plain replacement written from the app's callers (CheckoutClientHandler, CheckoutProviderModule).
// generateToken answers through the failure listener unless a test calls CheckoutStandIn.setIssuesTokensInTests(true).
package com.checkout.android_sdk

import android.content.Context
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import java.util.UUID

/** Turns card details into a card token, reporting to the token listener. */
class CheckoutAPIClient(
    private val context: Context,
    private val publishableKey: String,
    private val environment: Environment,
) {
    interface OnTokenGenerated {
        fun onTokenGenerated(response: CardTokenisationResponse)
        fun onError(error: CardTokenisationFail)
        fun onNetworkError(error: NetworkError)
    }

    private var tokenListener: OnTokenGenerated? = null

    fun setTokenListener(listener: OnTokenGenerated) {
        tokenListener = listener
    }

    /**
     * Tokenises the card. No tokenisation service is reachable here, so it fails through onError
     * unless a test has switched token issuing on; then the token carries the card's scheme, last
     * four digits and expiry: tok_<scheme>_<last4>_<MM>_<YY>_<random>, which the backend stand-in reads.
     */
    fun generateToken(cardTokenisationRequest: CardTokenisationRequest) {
        val listener = tokenListener ?: return
        if (CheckoutStandIn.issuesTokens()) {
            val card = cardTokenisationRequest
            listener.onTokenGenerated(CardTokenisationResponse(token = "tok_${scheme(card.number)}_${card.number.takeLast(4)}_" +
                "${card.expiryMonth}_${card.expiryYear.takeLast(2)}_${UUID.randomUUID().toString().take(8)}"))
        } else {
            listener.onError(CardTokenisationFail(errorType = "service_unavailable", errorCodes = listOf("card_tokenisation_unavailable")))
        }
    }

    /** The card's scheme by its leading digits. */
    private fun scheme(number: String) = when {
        number.startsWith("4") -> "visa"
        number.startsWith("34") || number.startsWith("37") -> "american_express"
        number.startsWith("35") -> "jcb"
        number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "mastercard"
        else -> "maestro"
    }
}
