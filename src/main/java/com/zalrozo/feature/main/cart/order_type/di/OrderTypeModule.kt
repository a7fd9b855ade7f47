/*
 * Binds OrderTypeViewModelFactory as the ViewModelProvider.Factory and adds OrderTypeViewModel to
 * a class-keyed map of ViewModel providers, which that factory reads to build view models.
 */
package com.zalrozo.feature.main.cart.order_type.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.feature.main.cart.order_type.viewmodel.OrderTypeViewModel
import com.zalrozo.feature.main.cart.order_type.viewmodel.OrderTypeViewModelFactory
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OrderTypeModule {

    @Binds
    fun bindViewModelFactory(viewModelFactory: OrderTypeViewModelFactory): ViewModelProvider.Factory

    /**
     * The key must equal the class the fragment later requests, or the factory throws.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderTypeViewModel::class)
    fun bindViewModel(viewModel: OrderTypeViewModel): ViewModel

}
