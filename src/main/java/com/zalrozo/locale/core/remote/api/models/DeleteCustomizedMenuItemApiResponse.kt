/*
 * Has no fields, so there is nothing for its adapter to map.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteCustomizedMenuItemApiResponse
