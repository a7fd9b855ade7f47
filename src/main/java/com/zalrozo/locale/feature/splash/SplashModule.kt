/*
 * Dagger bindings for the splash screen: SplashViewModel goes into the multibound map of view
 * models under its class key, and SplashViewModelFactory serves as the ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.splash.viewmodel.SplashViewModel
import com.zalrozo.locale.feature.splash.viewmodel.SplashViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SplashModule {
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun bindViewModel(splashViewModel: SplashViewModel): ViewModel

    /**
     * This is the factory SplashFragment receives as appViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: SplashViewModelFactory): ViewModelProvider.Factory
}
