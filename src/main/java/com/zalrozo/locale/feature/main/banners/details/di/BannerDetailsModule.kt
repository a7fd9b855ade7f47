/*
 * Dagger module that puts BannerDetailsViewModel into the class-keyed ViewModel map under its own
 * class. It also exposes BannerDetailsViewModelFactory as the ViewModelProvider.Factory, which
 * reads that map to build view models on request.
 */
package com.zalrozo.locale.feature.main.banners.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.banners.details.viewmodel.BannerDetailsViewModel
import com.zalrozo.locale.feature.main.banners.details.viewmodel.BannerDetailsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BannerDetailsModule {
    @Binds
    @IntoMap
    @ViewModelKey(BannerDetailsViewModel::class)
    fun bindViewModel(bannerViewModel: BannerDetailsViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: BannerDetailsViewModelFactory): ViewModelProvider.Factory
}
