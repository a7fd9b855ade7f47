/*
 * One accepted payment method in the Google Pay JSON; by default a card with default parameters
 * and tokenization settings.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayAllowedPaymentMethods(
  val type: String = PAYMENT_METHOD_TYPE,
  val parameters: GooglePayPaymentParams = GooglePayPaymentParams(),
  val tokenizationSpecification: GooglePayTokenizationSpec = GooglePayTokenizationSpec()
) {
  companion object {
    private const val PAYMENT_METHOD_TYPE = "CARD"
  }
}
