/*
 * Data class Screen that needs both subscriptionUserId and note, neither of them nullable.
 */
package com.zalrozo.locale.core.navigation

data class ChoicesSubscriptionsScreenFromDeepLinking(val subscriptionUserId: Int, val note: String) : Screen()
