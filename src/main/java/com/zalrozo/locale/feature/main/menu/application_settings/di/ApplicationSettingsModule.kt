/*
 * Adds the settings view model to the app's multibound map of view model providers.
 */
package com.zalrozo.locale.feature.main.menu.application_settings.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.application_settings.ApplicationSettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@Suppress("UNUSED")
internal interface ApplicationSettingsModule {

    /**
     * The map key is the view model's class, and the binding exposes it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ApplicationSettingsViewModel::class)
    fun bindViewModel(viewModel: ApplicationSettingsViewModel): ViewModel
}
