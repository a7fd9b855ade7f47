/*
 * Navigation destination carrying a store id; data-class equality compares storeId.
 */
package com.zalrozo.locale.core.navigation

data class StoreDetailsScreen(
    val storeId: Int
) : Screen()
