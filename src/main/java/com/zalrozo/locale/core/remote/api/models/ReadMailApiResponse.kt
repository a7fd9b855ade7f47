/*
 * A Moshi-adapted read-mail response model with no fields to read.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReadMailApiResponse
