/*
 * Holds a payment method's description, type, card info and tokenization data.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayPaymentData(
  val description: String,
  val tokenizationData: GooglePayTokenizationData,
  val type: String,
  val info: GooglePayCardInfo
)
