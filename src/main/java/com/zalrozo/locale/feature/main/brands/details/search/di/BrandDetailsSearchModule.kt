/*
 * Registers the search view model in Dagger's multibound map of view models, where it is keyed by
 * its class.
 */
package com.zalrozo.locale.feature.main.brands.details.search.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BrandDetailsSearchModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrandDetailsSearchViewModel::class)
    fun bindViewModel(viewModel: BrandDetailsSearchViewModel): ViewModel
}
