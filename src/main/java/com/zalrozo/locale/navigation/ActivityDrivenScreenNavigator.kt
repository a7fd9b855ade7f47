/*
 * Passes navigation requests to a callback that the owning activity sets; while no callback is
 * set, goToScreen does nothing.
 */
package com.zalrozo.locale.navigation

import com.zalrozo.locale.core.di.scope.ActivityScope
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.ScreenNavigator

import javax.inject.Inject

@ActivityScope
class ActivityDrivenScreenNavigator @Inject constructor() : ScreenNavigator {

    var handleGoToScreen: (Screen.() -> Unit)? = null

    override fun goToScreen(screen: Screen) {
        handleGoToScreen?.invoke(screen)
    }
}
