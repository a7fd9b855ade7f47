/*
 * Empty model with no properties, marked for a Moshi-generated adapter.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteAddressApiResponse
