/*
 * Puts `LicenseSelectorViewModel` into Dagger's multibound `ViewModel` map, keyed by its class, so
 * code that reads the map can create it by type.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LicenseSelectorModule {

    /**
     * The graph must be able to provide `LicenseSelectorViewModel` itself, and a second binding
     * with the same key would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LicenseSelectorViewModel::class)
    fun bindViewModel(viewModel: LicenseSelectorViewModel): ViewModel

}
