/*
 * Adds BrandDetailsViewModel to Dagger's multibound map of ViewModel entries, keyed by its class,
 * so holders of that map can find this screen's view model by class.
 */
package com.zalrozo.locale.features.brands.details.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BrandDetailsModule {

    @Binds
    @[IntoMap ViewModelKey(classKey = BrandDetailsViewModel::class)]
    fun bindViewModel(viewModel: BrandDetailsViewModel): ViewModel
}
