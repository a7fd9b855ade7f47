/*
 * Dagger bindings for the wallet screen: WalletViewModelFactory serves as the
 * ViewModelProvider.Factory, while WalletViewModel and two item renderers go into maps keyed by
 * class.
 */
package com.zalrozo.locale.feature.main.wallet.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.wallet.list.CouponItem
import com.zalrozo.locale.feature.main.wallet.list.CouponItemRenderer
import com.zalrozo.locale.feature.main.wallet.list.CouponTypeItem
import com.zalrozo.locale.feature.main.wallet.list.CouponTypeItemRenderer
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WalletModule {

    @Binds
    fun bindViewModelFactory(factory: WalletViewModelFactory): ViewModelProvider.Factory

    /**
     * Contributes WalletViewModel to the ViewModel map under its own class as key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    fun bindViewModel(viewModel: WalletViewModel): ViewModel

    /**
     * Registers the CouponItem renderer; Dagger rejects a second binding under the same
     * RendererKey class, so each item class has at most one renderer.
     */
    @Binds
    @IntoMap
    @RendererKey(CouponItem::class)
    fun bindCouponItemRenderer(couponItemRenderer: CouponItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Registers the CouponTypeItem renderer in the same renderer map, keyed by CouponTypeItem.
     */
    @Binds
    @IntoMap
    @RendererKey(CouponTypeItem::class)
    fun bindCouponTypeItemRenderer(couponTypeItemRenderer: CouponTypeItemRenderer): ItemRenderer<out RecyclerItem>
}
