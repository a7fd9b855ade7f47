/*
 * Serializable model with one required message field, decoded via kotlinx.serialization.
 */
package com.zalrozo.locale.core.repository.exceptions.utils

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorMessage(
    val message: String,
)
