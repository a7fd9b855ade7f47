/*
 * Dagger bindings that put PrivacyViewModel into a map keyed by its class and supply
 * PrivacyViewModelFactory as the ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.main.menu.privacy.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.privacy.viewmodel.PrivacyViewModel
import com.zalrozo.locale.feature.main.menu.privacy.viewmodel.PrivacyViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PrivacyModule {

    /**
     * A second binding with this key in the same component would make Dagger fail at build time.
     */
    @ViewModelKey(PrivacyViewModel::class)
    @IntoMap
    @Binds
    fun bindViewModel(viewModel: PrivacyViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: PrivacyViewModelFactory): ViewModelProvider.Factory
}
