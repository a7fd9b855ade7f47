/*
 * Holds the side menu's state and actions. retrieveMenuItems reads the stored first name and login
 * flag from PreferencesHelper and publishes a SideMenuPresentation whose options come from
 * PresentationOptionsRetriever. Navigation actions pass screens straight to ScreenNavigator.
 * logout signs out through AppRepository, disconnects Facebook, navigates to the brands screen and
 * posts a UserLogoutEvent.
 */
package com.zalrozo.locale.feature.main.menu

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.BrandsMainScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.navigation.StoresScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.social_media.model.SocialMedia
import com.zalrozo.locale.core.ui.base.eventBus.UserLogoutEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import me.kosert.flowbus.GlobalBus

@ScreenScope
class SideMenuViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<SideMenuViewModel.SideMenuPresentation>(
    SideMenuPresentation(),
    dispatcher = dispatcher,
) {
    /**
     * Starts empty and logged out until retrieveMenuItems replaces it, and each update builds a
     * whole new instance.
     */
    data class SideMenuPresentation(
        val userName: String = "",
        val isLoggedIn: Boolean = false,
        val options: List<MenuOptionPresentation> = emptyList(),
    ) {
        /**
         * labelRes holds a string resource id such as R.string.side_menu_my_profile.
         */
        data class MenuOptionPresentation(
            val labelRes: Int,
            val icon: LocaleIcon,
            val destination: Screen,
        )
    }

    fun redirectToLogin() {
        navigateToScreen(AuthScreen(false))
    }

    /**
     * The chosen method is forwarded unchanged as navMethod.
     */
    fun startSocialMediaSignIn(method: SocialMediaLoginScreen.NavMethod) {
        screenNavigator.goToScreen(
            SocialMediaLoginScreen(
                navMethod = method,
            ),
        )
    }

    fun redirectToContactUs() {
        navigateToScreen(StoresScreen)
    }

    /**
     * Nothing in this class observes preference changes, so this must be called again after login
     * or logout for the menu to show the new state.
     */
    fun retrieveMenuItems() {
        setContent { getUpdatedPresentation() }
    }

    fun navigateToScreen(screen: Screen) {
        screenNavigator.goToScreen(screen)
    }

    fun logout() {
        // Sign-out, the Facebook disconnect, navigation and the logout event are called in this
        // sequence inside one async block.
        runAsync {
            appRepository.signOut()

            // Disconnect FB Social Media API
            SocialMedia.disconnectFromFacebook()

            // Navigate
            screenNavigator.goToScreen(BrandsMainScreen)
            GlobalBus.post(UserLogoutEvent())
        }
    }

    private fun getUpdatedPresentation(): SideMenuPresentation {
        // A null first name becomes "", matching the default userName. For example, a signed-out
        // user with no stored name gets userName "", isLoggedIn false and the two signed-out
        // options.
        return SideMenuPresentation(
            userName = preferencesHelper.firstName ?: "",
            isLoggedIn = preferencesHelper.isLoggedInUser(),
            options = PresentationOptionsRetriever.retrieveOptions(isLoggedIn = preferencesHelper.isLoggedInUser()),
        )
    }
}
