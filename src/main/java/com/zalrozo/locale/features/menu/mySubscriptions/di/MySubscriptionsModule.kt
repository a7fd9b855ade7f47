/*
 * Adds MySubscriptionsViewModel to Dagger's multibound ViewModel map under its class key, so code
 * that looks up view models by class can obtain it.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MySubscriptionsModule {

    @Binds
    @IntoMap
    @ViewModelKey(classKey = MySubscriptionsViewModel::class)
    fun bindViewModel(viewModel: MySubscriptionsViewModel): ViewModel
}
