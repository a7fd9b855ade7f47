/*
 * Gives a list of credit card records a shorter, reusable name.
 */
package com.zalrozo.locale.core.remote.api.models

typealias CreditCardsApiResponse = List<CreditCardApiResponse>
