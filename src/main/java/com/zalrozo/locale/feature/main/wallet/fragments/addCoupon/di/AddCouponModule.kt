/*
 * Binds this screen's view model factory and registers AddCouponViewModel in a multibound map
 * keyed by its class, which is the map AddCouponModelFactory reads.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel.AddCouponModelFactory
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel.AddCouponViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AddCouponModule {

    @Binds
    fun bindAddCouponModelFactory(factory: AddCouponModelFactory): ViewModelProvider.Factory

    /**
     * Without this entry, the factory throws when asked for AddCouponViewModel.
     */
    @ViewModelKey(AddCouponViewModel::class)
    @IntoMap
    @Binds
    fun bindAddCouponViewModel(viewModel: AddCouponViewModel): ViewModel
}
