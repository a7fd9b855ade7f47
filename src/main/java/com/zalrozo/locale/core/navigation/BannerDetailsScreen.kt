/*
 * Data class Screen keyed only by bannerId, so that Int drives its equality.
 */
package com.zalrozo.locale.core.navigation

data class BannerDetailsScreen(val bannerId: Int) : Screen()
