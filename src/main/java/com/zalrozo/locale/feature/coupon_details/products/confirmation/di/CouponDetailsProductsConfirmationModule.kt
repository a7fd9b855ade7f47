/*
 * Supplies the screen's Dagger bindings: a view model factory, the confirmation view model entered
 * into a map keyed by its class, and one renderer per list item type entered into a map keyed by
 * that item's class. Any new item type shown in this list needs its own renderer entry here.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItem
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItemRenderer
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.SelectedCouponItem
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.SelectedCouponItemRenderer
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CouponDetailsProductsConfirmationModule {

  /**
   * Any ViewModelProvider.Factory request in this component resolves to the screen's own factory.
   */
  @Binds
  fun bindViewModelFactory(factory: CouponDetailsProductsConfirmationViewModelFactory): ViewModelProvider.Factory

  @Binds
  @IntoMap
  @ViewModelKey(CouponDetailsProductsConfirmationViewModel::class)
  fun bindViewModel(viewModel: CouponDetailsProductsConfirmationViewModel): ViewModel

  /**
   * Map entries are keyed by item class, so each RecyclerItem subtype maps to one renderer. A
   * duplicate key fails Dagger's graph check.
   */
  @Binds
  @IntoMap
  @RendererKey(CouponProductItem::class)
  fun bindCouponProductItemRenderer(itemRenderer: CouponProductItemRenderer): ItemRenderer<out RecyclerItem>

  @Binds
  @IntoMap
  @RendererKey(SelectedCouponItem::class)
  fun bindSelectedCouponItemRenderer(itemRenderer: SelectedCouponItemRenderer): ItemRenderer<out RecyclerItem>
}
