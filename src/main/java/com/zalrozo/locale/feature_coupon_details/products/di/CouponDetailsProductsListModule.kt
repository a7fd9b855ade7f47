/*
 * Supplies this screen's bindings. The view model goes into a map keyed by its class. The factory
 * serves as the screen's ViewModelProvider.Factory. The product item renderer goes into a renderer
 * map keyed by ProductItem. Both maps are keyed by class literals, so entries are found by class.
 */
package com.zalrozo.locale.feature_coupon_details.products.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItemRenderer
import com.zalrozo.locale.feature_coupon_details.products.viewmodel.CouponDetailsProductsListViewModel
import com.zalrozo.locale.feature_coupon_details.products.viewmodel.CouponDetailsProductsListViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface CouponDetailsProductsListModule {
    @Binds
    @IntoMap
    @ViewModelKey(CouponDetailsProductsListViewModel::class)
    fun bindViewModel(viewModel: CouponDetailsProductsListViewModel): ViewModel

    /**
     * Any request for ViewModelProvider.Factory in this graph gets this screen's factory.
     */
    @Binds
    fun bindViewModelFactory(factory: CouponDetailsProductsListViewModelFactory): ViewModelProvider.Factory

    /**
     * Registers the renderer for ProductItem, the item type in the success state's list.
     */
    @Binds
    @IntoMap
    @RendererKey(ProductItem::class)
    fun bindProductItemRenderer(
        productItemRenderer: ProductItemRenderer
    ): ItemRenderer<out RecyclerItem>
}
