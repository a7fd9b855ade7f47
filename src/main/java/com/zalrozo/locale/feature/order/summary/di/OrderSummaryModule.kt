/*
 * Dagger bindings for the order summary screen. The view model is added to the ViewModel map under
 * its class key, and OrderSummaryViewModelFactory serves as the screen's
 * ViewModelProvider.Factory. One renderer for each list item type is added to a map keyed by item
 * class, so looking up an item's class finds its renderer. Each new item type shown in the list
 * therefore needs its own entry here.
 */
package com.zalrozo.locale.feature.order.summary.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItem
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItemRenderer
import com.zalrozo.locale.feature.order.summary.list.OrderCouponItem
import com.zalrozo.locale.feature.order.summary.list.OrderCouponItemRenderer
import com.zalrozo.locale.feature.order.summary.list.OrderProductItem
import com.zalrozo.locale.feature.order.summary.list.OrderProductItemRenderer
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface OrderSummaryModule {

    @Binds
    @IntoMap
    @ViewModelKey(classKey = OrderSummaryViewModel::class)
    fun bindViewModel(viewModel: OrderSummaryViewModel): ViewModel

    /**
     * In this graph, any injected ViewModelProvider.Factory resolves to
     * OrderSummaryViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: OrderSummaryViewModelFactory): ViewModelProvider.Factory

    /**
     * If two entries use the same RendererKey class, Dagger fails at compile time with a duplicate
     * map key error.
     */
    @Binds
    @IntoMap
    @RendererKey(DeliveryGroupOrderSummaryItem::class)
    fun bindDeliveryGroupOrderSummaryItemRenderer(
        summaryItemRenderer: DeliveryGroupOrderSummaryItemRenderer
    ): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(OrderProductItem::class)
    fun bindOrderProductItemRenderer(
        itemRenderer: OrderProductItemRenderer
    ): ItemRenderer<out RecyclerItem>

    @Binds
    @IntoMap
    @RendererKey(OrderCouponItem::class)
    fun bindOrderCouponItemRenderer(
        itemRenderer: OrderCouponItemRenderer
    ): ItemRenderer<out RecyclerItem>
}
