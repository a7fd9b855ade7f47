/*
 * Dagger bindings that put CartProductQuantityViewModel into the ViewModel map under its class key
 * and expose CartProductQuantityViewModelFactory as this component's ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel.CartProductQuantityViewModel
import com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel.CartProductQuantityViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CartProductQuantityModule {

    @Binds
    @IntoMap
    @ViewModelKey(CartProductQuantityViewModel::class)
    fun bindViewModel(viewModel: CartProductQuantityViewModel): ViewModel

    /**
     * Binding the concrete factory lets any injection site that asks for ViewModelProvider.Factory
     * receive it.
     */
    @Binds
    fun bindViewModelFactory(factoryView: CartProductQuantityViewModelFactory): ViewModelProvider.Factory
}
