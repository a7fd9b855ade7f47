/*
 * Binds the saved-addresses view model into the multibound map of view models keyed by class, and
 * exposes its factory as the ViewModelProvider.Factory of the screen component.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel.SavedAddressesViewModel
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel.SavedAddressesViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface SavedAddressesModule {

    @ViewModelKey(SavedAddressesViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: SavedAddressesViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: SavedAddressesViewModelFactory): ViewModelProvider.Factory
}
