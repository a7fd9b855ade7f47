/*
 * Binds BrowserViewModelFactory as the screen's ViewModelProvider.Factory. It also puts
 * BrowserViewModel into the class-keyed provider map that this factory reads.
 */
package com.zalrozo.locale.feature.browser.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.browser.viewmdodel.BrowserViewModel
import com.zalrozo.locale.feature.browser.viewmdodel.BrowserViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BrowserModule {

    @Binds
    fun bindViewModelFactory(factory: BrowserViewModelFactory): ViewModelProvider.Factory

    /**
     * Without this map entry, the factory's create call for BrowserViewModel throws
     * NullPointerException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowserViewModel::class)
    fun bindViewModel(browserViewModel: BrowserViewModel): ViewModel
}
