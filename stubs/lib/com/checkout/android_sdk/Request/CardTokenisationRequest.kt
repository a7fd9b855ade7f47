// Stands in for the Checkout.com Android SDK (card tokenisation, a payment service), which is not served
// here: a small plain replacement written from the app's callers (CheckoutClientHandler, CheckoutProviderModule).
// generateToken answers through the failure listener unless a test calls CheckoutStandIn.setIssuesTokensInTests(true).
package com.checkout.android_sdk.Request

/** The card details to tokenise. */
class CardTokenisationRequest(
    val number: String,
    val name: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
)
