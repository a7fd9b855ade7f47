// Stands in for the Checkout.com Android SDK (card tokenisation, a payment service), which is not served
// here: a small plain replacement written from the app's callers (CheckoutClientHandler, CheckoutProviderModule).
// generateToken answers through the failure listener unless a test calls CheckoutStandIn.setIssuesTokensInTests(true).
package com.checkout.android_sdk

/** The stand-in's switch: only tests call it. */
object CheckoutStandIn {
    @Volatile
    private var issuesTokensInTests = false

    /** With true, generateToken issues a token; false (the default) answers through the failure listener. */
    @JvmStatic
    fun setIssuesTokensInTests(issues: Boolean) {
        issuesTokensInTests = issues
    }

    internal fun issuesTokens(): Boolean = issuesTokensInTests
}
