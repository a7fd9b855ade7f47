// Stands in for the Checkout.com Android SDK (card tokenisation, a payment service), which is not served
// here: a small plain replacement written from the app's callers (CheckoutClientHandler, CheckoutProviderModule).
// generateToken answers through the failure listener unless a test calls CheckoutStandIn.setIssuesTokensInTests(true).
package com.checkout.android_sdk.Utils

/** Which Checkout environment the client talks to. */
enum class Environment {
    LIVE,
}
