/*
 * Registers SavedMenuItemsViewModel in Dagger's multibound map of view models under its class key,
 * so a map-based factory can create it by type.
 */
package com.zalrozo.locale.features.savedItems.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SavedMenuItemsModule {
    @Binds
    @IntoMap
    @ViewModelKey(SavedMenuItemsViewModel::class)
    fun bindViewModel(viewModel: SavedMenuItemsViewModel): ViewModel
}
