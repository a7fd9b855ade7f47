/*
 * Holds no properties; the annotation has Moshi use a dedicated adapter for it.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceInfoApiResponse
