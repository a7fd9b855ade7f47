/*
 * Destination for customizing a menu item, where cartItemId defaults to null and both editing
 * flags default to false.
 */
package com.zalrozo.locale.core.navigation

data class ProductCustomizationScreen(
    val menuItemId: Int,
    val cartItemId: Int? = null,
    val isEditingSavedItem: Boolean = false,
    val isEditingCartItem: Boolean = false
) : Screen()
