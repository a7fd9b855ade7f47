/*
 * Binds the address screen's list renderer, view model and ViewModelProvider.Factory into
 * OrderAddressComponent's graph.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.cart.order_address.legacy.AddressItem
import com.zalrozo.locale.feature.main.cart.order_address.legacy.AddressItemRenderer
import com.zalrozo.locale.feature.main.cart.order_address.viewmodel.OrderAddressViewModel
import com.zalrozo.locale.feature.main.cart.order_address.viewmodel.OrderAddressViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OrderAddressModule {
    @Binds
    @RendererKey(AddressItem::class)
    @IntoMap
    fun bindAddressItemRenderer(addressItemRenderer: AddressItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Contributes OrderAddressViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderAddressViewModel::class)
    fun bindViewModel(viewModel: OrderAddressViewModel): ViewModel

    /**
     * This module binds the factory itself and does not include ViewModelBinderModule. Any request
     * for ViewModelProvider.Factory in this graph therefore resolves to
     * OrderAddressViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factoryView: OrderAddressViewModelFactory): ViewModelProvider.Factory
}
