/*
 * Supplies the force-update screen's view model bindings. The view model goes into a class-keyed
 * map, and the screen's own factory is exposed as the ViewModelProvider.Factory.
 */
package com.zalrozo.feature.force_update.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.feature.force_update.viewmodel.ForceUpdateViewModel
import com.zalrozo.feature.force_update.viewmodel.ForceUpdateViewModelFactory
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ForceUpdateModule {

    /**
     * The ViewModelKey entry lets a map-based factory find ForceUpdateViewModel by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForceUpdateViewModel::class)
    fun bindViewModel(forceUpdateViewModel: ForceUpdateViewModel): ViewModel

    /**
     * This binding is what the fragment's appViewModelFactory receives.
     */
    @Binds
    fun bindViewModelFactory(factory: ForceUpdateViewModelFactory): ViewModelProvider.Factory
}
