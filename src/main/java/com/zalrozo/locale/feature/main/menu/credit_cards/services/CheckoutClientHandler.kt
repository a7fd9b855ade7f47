/*
 * Turns scanned card details into a payment token by wrapping the Checkout SDK's listener-based
 * tokenisation in a coroutine. retrieveToken opens a callbackFlow and builds a CheckoutAPIClient
 * whose listener pushes either the token or null into the flow. It then asks the client to
 * tokenise a request built from CardInformation and suspends until the first value arrives. The
 * checkoutClient field holds a client only while one call is in flight. handleClosing or
 * awaitClose resets it so the next call builds its own.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.services

import android.content.Context

import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.zalrozo.locale.feature.creditCardScan.model.CardInformation
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService

import javax.inject.Inject

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

class CheckoutClientHandler @Inject constructor(
    private val environment: Environment
) : CheckoutClientService {

    /**
     * Set inside retrieveToken and cleared by handleClosing or awaitClose, so it is null between
     * calls.
     */
    private var checkoutClient: CheckoutAPIClient? = null

    /**
     * Returns the token on success. Returns null on an SDK or network error, or when the flow
     * closes without emitting, since firstOrNull on an empty flow yields null.
     */
    override suspend fun retrieveToken(context: Context, cardInformation: CardInformation): String? {
        return callbackFlow {
                // The listener lambdas capture this call's ProducerScope, so a client is created
                // per request and cleared again in handleClosing, or in awaitClose when the call
                // is cancelled before a result arrives.
                if (checkoutClient == null) {
                    // Failures send null instead of failing the flow, so callers see a null token
                    // rather than an exception, and the message is only logged.
                    checkoutClient = provideCheckoutClient(
                        context = context,
                        onSuccess = {
                            trySendBlocking(it)
                            handleClosing()
                        },
                        onFailure = {
                            trySendBlocking(null)
                            handleClosing()
                            Timber.e(it)
                        }
                    )
                }

                // If the client is still null, the elvis throw ends the callbackFlow with that
                // exception, which propagates out of retrieveToken.
                checkoutClient?.generateToken(
                    cardTokenisationRequest = CardTokenisationRequest(
                        number = sanitizeCardNumber(cardInformation.number),
                        name = "No card name",
                        expiryMonth = cardInformation.month,
                        expiryYear = cardInformation.year,
                        cvv = cardInformation.cvv
                    )
                ) ?: throw IllegalStateException("Checkout client could not be generated")

                // Keeps the producer suspended until handleClosing closes the channel.
                // callbackFlow throws IllegalStateException if its block returns while the channel
                // is still open.
                awaitClose { checkoutClient = null }
        }.firstOrNull()
    }

    /**
     * Closing the channel after the send lets firstOrNull receive that value and finish. Clearing
     * the field makes the next request create a client bound to its own scope.
     */
    private fun <T> ProducerScope<T>.handleClosing() {
        channel.close()
        checkoutClient = null
    }

    /**
     * Maps the SDK's three listener callbacks onto two lambdas: one for the token and one for any
     * failure message.
     */
    private fun provideCheckoutClient(
        context: Context,
        onSuccess: (String) -> Unit,
        onFailure: (String) -> Unit
    ): CheckoutAPIClient {
        return CheckoutAPIClient(
            context = context,
            publishableKey = "pk_placeholder",
            environment = environment
        ).apply {
            setTokenListener(object : CheckoutAPIClient.OnTokenGenerated {
                override fun onTokenGenerated(response: CardTokenisationResponse) {
                    onSuccess(response.token)
                }

                override fun onError(error: CardTokenisationFail) {
                    // The error type and codes are folded into one string, which onFailure only
                    // logs.
                    onFailure("Checkout error\nType: ${error.errorType} - Codes ${error.errorCodes}")
                }

                override fun onNetworkError(error: NetworkError) {
                    onFailure("Checkout error\nMessage - ${error.message}")
                }
            })
        }
    }

    /**
     * Removes all spaces from the card number.
     * */
    private fun sanitizeCardNumber(number: String): String {
        // For example, "4242 4242 4242 4242" becomes "4242424242424242"; other separators such as
        // dashes are kept.
        return number.replace(" ", "")
    }

}
