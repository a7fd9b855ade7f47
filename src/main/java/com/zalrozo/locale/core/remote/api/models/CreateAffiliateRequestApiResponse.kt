/*
 * Response type with no properties, so no reply fields are kept.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class CreateAffiliateRequestApiResponse
