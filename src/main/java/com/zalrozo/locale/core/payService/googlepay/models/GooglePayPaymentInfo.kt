/*
 * Moshi decodes a Google Pay payment result into this class, matching each property to the JSON
 * key named in its @Json annotation.
 */
package com.zalrozo.locale.core.payService.googlepay.models

import com.squareup.moshi.Json

data class GooglePayPaymentInfo(
    @Json(name = "apiVersion") val apiVersion: Int,
    @Json(name = "apiVersionMinor") val apiVersionMinor: Int,
    @Json(name = "paymentMethodData") val paymentMethodData: PaymentMethodData
)
