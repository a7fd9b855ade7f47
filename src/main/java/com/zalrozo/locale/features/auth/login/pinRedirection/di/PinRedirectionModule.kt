/*
 * Adds PinRedirectionViewModel to Dagger's multibound map of ViewModel instances, keyed by its
 * class through ViewModelKey; the included ViewModelBinderModule joins the same graph.
 */
package com.zalrozo.locale.features.auth.login.pinRedirection.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
internal interface PinRedirectionModule {

    @Binds
    @IntoMap
    @ViewModelKey(PinRedirectionViewModel::class)
    fun bindViewModel(viewModel: PinRedirectionViewModel): ViewModel
}
