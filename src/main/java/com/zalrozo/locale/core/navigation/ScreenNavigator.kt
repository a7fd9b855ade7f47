/*
 * Contract for moving to a destination, which is given as any Screen subtype.
 */
package com.zalrozo.locale.core.navigation

interface ScreenNavigator {
    fun goToScreen(screen: Screen)
}
