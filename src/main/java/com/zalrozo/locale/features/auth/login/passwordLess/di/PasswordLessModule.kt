/*
 * Registers PasswordLessViewModel in the multibound ViewModel map, keyed by its class, for the
 * included binder module to supply.
 */
package com.zalrozo.locale.features.auth.login.passwordLess.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.auth.login.passwordLess.PasswordLessViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ViewModelBinderModule::class
    ]
)
internal interface PasswordLessModule {

    /**
     * Binds the view model as a map entry keyed by its class, so it can be looked up by that
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordLessViewModel::class)
    fun bindViewModel(viewModel: PasswordLessViewModel): ViewModel
}
