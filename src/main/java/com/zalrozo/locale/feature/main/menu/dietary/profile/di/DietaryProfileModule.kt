/*
 * Registers the dietary profile view model for lookup by the screen's view model factory.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel.DietaryProfileViewModel
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel.DietaryProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface DietaryProfileModule {
    /**
     * The map entry is keyed by the DietaryProfileViewModel class, so a factory can find it by
     * class.
     */
    @ViewModelKey(DietaryProfileViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: DietaryProfileViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: DietaryProfileViewModelFactory): ViewModelProvider.Factory
}
