/*
 * Merchant name sent in the request, which defaults to Locale.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayMerchantInfo(val merchantName: String = "Locale")
