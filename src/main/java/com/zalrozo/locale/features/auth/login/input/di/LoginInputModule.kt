/*
 * Supplies the login input screen's ViewModel binding and pulls ViewModelBinderModule's bindings
 * into the same graph.
 */
package com.zalrozo.locale.features.auth.login.input.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.auth.login.input.InputViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
internal interface LoginInputModule {
    /**
     * Adds InputViewModel to the multibound map of ViewModels, keyed by its class, so a lookup by
     * that class returns it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InputViewModel::class)
    fun bindViewModel(viewModel: InputViewModel): ViewModel
}
