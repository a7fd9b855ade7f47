/*
 * Declares no properties, so instances carry no response data at all.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteCreditCardApiResponse
