/*
 * Puts OrdersViewModel into the class-to-provider map read by OrdersViewModelFactory, and makes
 * that factory this component's binding for ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.main.menu.orders.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.orders.screen.viewModel.OrdersViewModel
import com.zalrozo.locale.feature.main.menu.orders.screen.viewModel.OrdersViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OrdersModule {

    /**
     * The key lets the factory find this entry when asked for OrdersViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    fun bindViewModel(viewModel: OrdersViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(viewModelFactory: OrdersViewModelFactory): ViewModelProvider.Factory
}
