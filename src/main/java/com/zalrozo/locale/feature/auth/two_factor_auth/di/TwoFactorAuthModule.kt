/*
 * Dagger bindings exposing TwoFactorAuthViewModelFactory as the ViewModelProvider.Factory and
 * registering TwoFactorAuthViewModel in the multibound ViewModel map.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel.TwoFactorAuthViewModel
import com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel.TwoFactorAuthViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface TwoFactorAuthModule {


    /**
     * Any ViewModelProvider.Factory request in this component receives
     * TwoFactorAuthViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: TwoFactorAuthViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(TwoFactorAuthViewModel::class)
    fun bindViewModel(viewModel: TwoFactorAuthViewModel): ViewModel
}
