/*
 * Describes the transaction total. Only totalPrice is a var, so callers can set the amount after
 * building, while status and currency keep their defaults.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayTransactionInfo(
    val totalPriceStatus: String = TRANSACTION_STATUS,
    var totalPrice: String = "0",
    val currencyCode: String = CURRENCY_CODE
) {

    companion object {
        private const val TRANSACTION_STATUS = "FINAL"
        private const val CURRENCY_CODE = "AED"
    }
}
