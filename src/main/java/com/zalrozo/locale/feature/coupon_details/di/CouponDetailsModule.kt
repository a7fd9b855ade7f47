/*
 * Adds the coupon details view model to a map keyed by its class and exposes
 * CouponDetailsViewModelFactory as the screen's ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.coupon_details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.coupon_details.viewmodel.CouponDetailsViewModel
import com.zalrozo.locale.feature.coupon_details.viewmodel.CouponDetailsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CouponDetailsModule {

    /**
     * IntoMap with ViewModelKey adds an entry under the CouponDetailsViewModel class instead of
     * making a single ViewModel binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CouponDetailsViewModel::class)
    fun bindViewModel(viewModel: CouponDetailsViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(
        factory: CouponDetailsViewModelFactory,
    ): ViewModelProvider.Factory
}
