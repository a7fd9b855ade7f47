/*
 * Holds a card's number, expiry year, month and cvv as plain strings.
 */
package com.zalrozo.locale.feature.creditCardScan.model

data class CardInformation(val number: String, val year: String, val month: String, val cvv: String)
