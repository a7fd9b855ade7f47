/*
 * Dagger module that adds ItemCustomizationViewModel to the multibound ViewModel map under its own
 * class key, so code that reads that map by class can obtain it.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ItemCustomizationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ItemCustomizationViewModel::class)
    fun bindViewModel(viewModel: ItemCustomizationViewModel): ViewModel
}
