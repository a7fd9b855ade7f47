/*
 * Adds two entries to map multibindings for the store screen, one renderer and one ViewModel, and
 * includes ViewModelBinderModule.
 */
package com.zalrozo.locale.feature.main.cart.order.store.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.cart.order.store.viewmodel.OrderStoreViewModel
import com.zalrozo.locale.feature.stores.list.StoreItem
import com.zalrozo.locale.feature.stores.list.StoreItemRenderer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
interface OrderStoreModule {
    /**
     * Puts StoreItemRenderer into the renderer map under the StoreItem class key, so StoreItem
     * rows can be matched to this renderer. A second binding with the same key in this graph fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @RendererKey(StoreItem::class)
    fun bindStoreItemRenderer(storeItemRenderer: StoreItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Contributes OrderStoreViewModel to the ViewModel map under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderStoreViewModel::class)
    fun bindViewModel(viewModel: OrderStoreViewModel): ViewModel
}
