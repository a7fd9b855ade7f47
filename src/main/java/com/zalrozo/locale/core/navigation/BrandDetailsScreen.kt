/*
 * Data class Screen for brandId; shouldAutoOpenAddressSelection defaults to false and is part of
 * equality.
 */
package com.zalrozo.locale.core.navigation

data class BrandDetailsScreen(
    val brandId: Int,
    val shouldAutoOpenAddressSelection: Boolean = false,
) : Screen()
