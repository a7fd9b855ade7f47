/*
 * Dagger module that puts PaymentConfirmationViewModel into the multibound ViewModel map.
 */
package com.zalrozo.locale.feature.pay.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.pay.PaymentConfirmationViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PayModule {
    /**
     * The class key lets a map-backed ViewModel factory look this ViewModel up by its type.
     */
    @ViewModelKey(classKey = PaymentConfirmationViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: PaymentConfirmationViewModel): ViewModel

}
