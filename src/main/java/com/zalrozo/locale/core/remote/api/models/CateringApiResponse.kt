/*
 * Marks an empty response type whose JSON body carries no fields read here.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CateringApiResponse
