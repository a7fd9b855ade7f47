/*
 * Screen-scoped view model built by Dagger through its constructor; its one action asks the
 * injected ScreenNavigator to open MainScreen.
 */
package com.zalrozo.feature.server_down.viewmodel

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import javax.inject.Inject

@ScreenScope
internal class ServerDownViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
) : BaseViewModel() {

    /**
     * Called from the UI to leave this screen; the navigator decides how MainScreen is shown.
     */
    fun startMainScreen() {
        screenNavigator.goToScreen(MainScreen)
    }
}
