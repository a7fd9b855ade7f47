/*
 * Registers PinViewModel in the ViewModel multibinding map under its class key, alongside the
 * bindings from ViewModelBinderModule.
 */
package com.zalrozo.locale.features.auth.login.pin.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.auth.login.pin.PinViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
interface PinModule {
    @Binds
    @IntoMap
    @ViewModelKey(PinViewModel::class)
    fun bindViewModel(viewModel: PinViewModel): ViewModel
}
