/*
 * Binds the product-list screen's view model, its factory and the product row renderer into the
 * graph. The view model and the renderer go into maps keyed by class.
 */
package com.zalrozo.locale.feature.main.brands.details.products.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItemRenderer
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ProductsListModule {

    /**
     * Adds ProductsListViewModel to the ViewModel multibinding map under its own class.
     */
    @ViewModelKey(classKey = ProductsListViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: ProductsListViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: ProductsListViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds ProductItemRenderer to the renderer map, keyed by ProductItem's class.
     */
    @Binds
    @IntoMap
    @RendererKey(ProductItem::class)
    fun bindProductItemRenderer(renderer: ProductItemRenderer): ItemRenderer<out RecyclerItem>
}
