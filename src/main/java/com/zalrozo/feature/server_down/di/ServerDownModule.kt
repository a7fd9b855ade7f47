/*
 * Puts the view model into Dagger's multibound map keyed by its class, and exposes
 * ServerDownViewModelFactory as the graph's ViewModelProvider.Factory, which reads that map.
 */
package com.zalrozo.feature.server_down.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.feature.server_down.viewmodel.ServerDownViewModel
import com.zalrozo.feature.server_down.viewmodel.ServerDownViewModelFactory
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ServerDownModule {

    /**
     * Without this entry the factory throws for ServerDownViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(classKey = ServerDownViewModel::class)
    fun bindViewModel(viewModel: ServerDownViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: ServerDownViewModelFactory): ViewModelProvider.Factory
}
