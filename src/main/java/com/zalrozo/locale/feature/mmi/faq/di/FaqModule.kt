/*
 * Adds FaqViewModel to the multibound ViewModel map under its class key, so the view-model binder
 * can construct it for FaqComponent.
 */
package com.zalrozo.locale.feature.mmi.faq.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.mmi.faq.FaqViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface FaqModule {

    @Binds
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    fun bindViewModel(viewModel: FaqViewModel): ViewModel

}
