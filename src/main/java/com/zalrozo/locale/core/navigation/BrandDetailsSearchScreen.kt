/*
 * Data class Screen holding only brandId, with generated equals, hashCode and copy.
 */
package com.zalrozo.locale.core.navigation

data class BrandDetailsSearchScreen(val brandId: Int) : Screen()
