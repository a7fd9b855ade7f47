/*
 * Contributes MainViewModel to the class-keyed ViewModel provider map and binds
 * MainViewModelFactory as this component's ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.main.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.viewmodel.MainViewModel
import com.zalrozo.locale.feature.main.viewmodel.MainViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface MainModule {

    /**
     * Adds a map entry keyed by MainViewModel::class, so providers can be looked up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: MainViewModelFactory): ViewModelProvider.Factory
}
