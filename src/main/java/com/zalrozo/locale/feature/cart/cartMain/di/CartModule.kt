/*
 * Contributes CartViewModel to Dagger's ViewModel multibinding map, keyed by its class through
 * ViewModelKey, so map-based lookups can provide it.
 */
package com.zalrozo.locale.feature.cart.cartMain.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.cart.cartMain.CartViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface CartModule {

    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    fun bindViewModel(viewModel: CartViewModel): ViewModel

}
