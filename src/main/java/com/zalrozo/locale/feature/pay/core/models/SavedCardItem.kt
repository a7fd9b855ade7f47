/*
 * Serializable saved card: a numeric id, with the last four digits, type and expiry as text.
 */
package com.zalrozo.locale.feature.pay.core.models

import java.io.Serializable

data class SavedCardItem(
    val id: Int,
    val lastFourDigits: String,
    val type: String,
    val expireDate: String
) : Serializable
