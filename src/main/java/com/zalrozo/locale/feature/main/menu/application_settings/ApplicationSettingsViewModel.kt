/*
 * Builds the application settings screen as a list of rows and publishes it to the screen's view
 * state. The view model starts with an empty presentation and fills it in runOnInit. The rows show
 * the app version, a vibration switch backed by PreferencesHelper, a grey information row and two
 * actions that navigate to the terms and privacy policy screens. Toggling the switch saves the new
 * value and then rebuilds the whole list, so the switch shows what was stored.
 */
package com.zalrozo.locale.feature.main.menu.application_settings

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.PrivacyPolicyScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.TermsScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.main.menu.application_settings.models.SettingsItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ApplicationSettingsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<ApplicationSettingsViewModel.SettingsPresentation>(SettingsPresentation(), dispatcher) {

    /**
     * The switch callback calls this again after every toggle, so it runs more than once per
     * instance, and super.runOnInit runs on each of those calls too.
     */
    override fun runOnInit() {
        super.runOnInit()

        // The whole presentation is replaced on every call rather than patched, so any row's state
        // comes only from what retrieveUpdatedPresentation reads at that moment.
        setContent {
            retrieveUpdatedPresentation()
        }
    }

    /**
     * Each call builds fresh rows and reads isVibrationEnabled right then, so the switch's
     * isActive is a snapshot; after a toggle it is current only because the callback triggers a
     * rebuild. The version string is a fixed literal here.
     */
    private fun retrieveUpdatedPresentation() = SettingsPresentation(
        items = listOf(
            SettingsItem.Information(
                label = R.string.application_settings_version_label,
                endInformation = "3.5.1"
            ),
            SettingsItem.Switch(
                label = R.string.application_settings_vibrate_label,
                onSwitch = { isChecked ->
                    preferencesHelper.isVibrationEnabled = isChecked
                    runOnInit()
                },
                isActive = preferencesHelper.isVibrationEnabled
            ),
            SettingsItem.Information(
                label = R.string.application_settings_general_information_label,
                color = LocaleColor.LightGray
            ),
            SettingsItem.Action(
                label = R.string.application_settings_terms_of_service_label,
                onClicked = { screenNavigator.goToScreen(TermsScreen) }
            ),
            SettingsItem.Action(
                label = R.string.application_settings_secure_shopping_label,
                onClicked = { screenNavigator.goToScreen(PrivacyPolicyScreen) }
            )
        )
    )

    /**
     * The empty default is the state before runOnInit first sets content.
     */
    data class SettingsPresentation(val items: List<SettingsItem> = emptyList())
}
