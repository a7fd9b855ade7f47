/*
 * Dagger module that adds the stores screen's entries to two map multibindings: the ViewModel map
 * keyed by class and the item renderer map keyed by item type. It also includes
 * ViewModelBinderModule.
 */
package com.zalrozo.locale.feature.stores.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.stores.list.StoreItem
import com.zalrozo.locale.feature.stores.list.StoreItemRenderer
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
interface StoresModule {

    /**
     * Puts StoresViewModel into the ViewModel map under its own class key, so code reading that
     * map can obtain it.
     */
    @ViewModelKey(classKey = StoresViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: StoresViewModel): ViewModel

    /**
     * Puts StoreItemRenderer into the renderer map under the StoreItem key, which pairs that item
     * type with its renderer.
     */
    @RendererKey(StoreItem::class)
    @Binds
    @IntoMap
    fun bindStoreItemRenderer(storeItemRenderer: StoreItemRenderer): ItemRenderer<out RecyclerItem>
}
