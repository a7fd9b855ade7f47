/*
 * Puts PrivacyPolicyViewModel into Dagger's ViewModel map under its class key, and makes
 * PrivacyPolicyViewModelFactory the ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.privacy_policy.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.privacy_policy.viewmodel.PrivacyPolicyViewModel
import com.zalrozo.locale.feature.privacy_policy.viewmodel.PrivacyPolicyViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface PrivacyPolicyModule {

    /**
     * Without this map entry the factory finds no provider and throws.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrivacyPolicyViewModel::class)
    fun bindViewModel(impl: PrivacyPolicyViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(impl: PrivacyPolicyViewModelFactory): ViewModelProvider.Factory
}
