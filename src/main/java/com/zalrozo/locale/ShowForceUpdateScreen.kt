/*
 * Action that hands ForceUpdateScreen to the activity's navigator handler; it does nothing if the
 * handler is null.
 */
package com.zalrozo.locale

import com.zalrozo.locale.core.navigation.ForceUpdateScreen

private class ShowForceUpdateScreen(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.screenNavigator.handleGoToScreen?.invoke(ForceUpdateScreen)
    }
}
