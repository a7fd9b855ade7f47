/*
 * Dependency contract whose single method hands its implementer's ScreenNavigator to callers.
 */
package com.zalrozo.locale.core.navigation

interface NavigationDeps {
    fun screenNavigator(): ScreenNavigator
}
