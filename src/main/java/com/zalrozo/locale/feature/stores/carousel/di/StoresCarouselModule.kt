/*
 * Binds the carousel view model into Dagger's ViewModel map, keyed by its class, and pulls in
 * ViewModelBinderModule.
 */
package com.zalrozo.locale.feature.stores.carousel.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.stores.carousel.viewmodel.StoresCarouselViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
interface StoresCarouselModule {
    /**
     * Binds exposes the instance from the injectable constructor as a ViewModel without a provider
     * method.
     */
    @Binds
    @ViewModelKey(StoresCarouselViewModel::class)
    @IntoMap
    fun bindViewModel(viewModel: StoresCarouselViewModel): ViewModel
}
