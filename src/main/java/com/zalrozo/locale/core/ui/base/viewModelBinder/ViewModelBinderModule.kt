package com.zalrozo.locale.core.ui.base.viewModelBinder

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's ViewModelProvider.Factory to ViewModelFactoryProvider.
 */
@Module
interface ViewModelBinderModule {

    @Binds
    fun bindViewModelFactory(viewModelFactoryProvider: ViewModelFactoryProvider): ViewModelProvider.Factory
}
