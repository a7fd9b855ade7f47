/*
 * Dagger module that puts OrderDateTimeViewModel into the multibound ViewModel map under its class
 * key and binds OrderDateTimeViewModelFactory as this component's ViewModelProvider.Factory.
 */
package com.zalrozo.feature.main.cart.order_datetime.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.feature.main.cart.order_datetime.viewmodel.OrderDateTimeViewModel
import com.zalrozo.feature.main.cart.order_datetime.viewmodel.OrderDateTimeViewModelFactory
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OrderDateTimeModule {

    /**
     * Dagger builds the bound view model through its own injectable constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderDateTimeViewModel::class)
    fun bindViewModel(viewModel: OrderDateTimeViewModel): ViewModel

    /**
     * A Binds method only maps the interface type to its implementation.
     */
    @Binds
    fun bindViewModelFactory(factoryView: OrderDateTimeViewModelFactory): ViewModelProvider.Factory
}
