/*
 * Pairs a tokenization type with its token string, and neither field has a default.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayTokenizationData(
    val type: String,
    val token: String
)
