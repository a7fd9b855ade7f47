/*
 * Root object that Gson turns into Google Pay request JSON: API version 2.0, merchant info, a
 * single default card method, and transaction info.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayInfo(
  val apiVersion: Int = GOOGLE_PAY_API_VERSION_MAJOR,
  val apiVersionMinor: Int = GOOGLE_PAY_API_VERSION_MINOR,
  val merchantInfo: GooglePayMerchantInfo = GooglePayMerchantInfo(),
  val allowedPaymentMethods: List<GooglePayAllowedPaymentMethods> = listOf(
    GooglePayAllowedPaymentMethods()
  ),
  val transactionInfo: GooglePayTransactionInfo = GooglePayTransactionInfo()
) {
  companion object {
    private const val GOOGLE_PAY_API_VERSION_MAJOR = 2
    private const val GOOGLE_PAY_API_VERSION_MINOR = 0
  }
}
