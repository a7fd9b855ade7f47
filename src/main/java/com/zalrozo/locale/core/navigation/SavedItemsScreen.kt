/*
 * Destination declared as an object with no arguments, so it carries no state.
 */
package com.zalrozo.locale.core.navigation

object SavedItemsScreen : Screen()
