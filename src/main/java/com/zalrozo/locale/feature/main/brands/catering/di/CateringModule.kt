/*
 * Puts the catering view model into the multibound map under its class key and exposes the
 * catering factory as the ViewModelProvider.Factory; that factory reads the same map to create
 * instances.
 */
package com.zalrozo.locale.feature.main.brands.catering.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.brands.catering.viewmodel.CateringViewModel
import com.zalrozo.locale.feature.main.brands.catering.viewmodel.CateringViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CateringModule {

    @Binds
    @IntoMap
    @ViewModelKey(CateringViewModel::class)
    fun bindViewModel(viewModel: CateringViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: CateringViewModelFactory): ViewModelProvider.Factory
}
