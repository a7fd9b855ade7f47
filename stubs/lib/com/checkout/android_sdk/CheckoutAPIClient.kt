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
     * unless a test has switched token issuing on; then the token is tok_test_ and the card's last
     * four digits.
     */
    fun generateToken(cardTokenisationRequest: CardTokenisationRequest) {
        val listener = tokenListener ?: return
        if (CheckoutStandIn.issuesTokens()) {
            listener.onTokenGenerated(CardTokenisationResponse(token = "tok_test_" + cardTokenisationRequest.number.takeLast(4)))
        } else {
            listener.onError(CardTokenisationFail(errorType = "service_unavailable", errorCodes = listOf("card_tokenisation_unavailable")))
        }
    }
}
