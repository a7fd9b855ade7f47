/*
 * Empty response model with no properties, marked for Moshi's generated adapter.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackSentApiResponse
