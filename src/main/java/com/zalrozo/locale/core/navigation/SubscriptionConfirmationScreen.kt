/*
 * Screen destination holding a menu item id and an untyped request object, both compared by
 * equality.
 */
package com.zalrozo.locale.core.navigation

data class SubscriptionConfirmationScreen(
    val menuItemId: Int,
    val menuItemApiRequest: Any
) : Screen()
