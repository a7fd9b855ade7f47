/*
 * Registers the tipping view model in a ViewModel multibinding map keyed by its class, and exposes
 * OrderTippingViewModelFactory as the ViewModelProvider.Factory of this graph.
 */
package com.zalrozo.locale.feature.order.tipping.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.order.tipping.viewmodel.OrderTippingViewModel
import com.zalrozo.locale.feature.order.tipping.viewmodel.OrderTippingViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface OrderTippingModule {
    @Binds
    @IntoMap
    @ViewModelKey(OrderTippingViewModel::class)
    fun bindViewModel(viewModel: OrderTippingViewModel): ViewModel

    /**
     * Anything in this graph that asks for the generic ViewModelProvider.Factory type receives
     * OrderTippingViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: OrderTippingViewModelFactory): ViewModelProvider.Factory
}
