/*
 * Card network and details that come with Google Pay payment data.
 */
package com.zalrozo.locale.core.payService.googlepay.models

data class GooglePayCardInfo(
  val cardNetwork: String,
  val cardDetails: String
)
