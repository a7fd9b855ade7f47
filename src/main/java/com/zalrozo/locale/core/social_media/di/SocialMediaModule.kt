/*
 * Registers SocialMediaViewModel in Dagger's multibound ViewModel map under its own class key, so
 * it can be supplied wherever a ViewModel is requested by class.
 */
package com.zalrozo.locale.core.social_media.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.social_media.SocialMediaViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SocialMediaModule {
    @Binds
    @IntoMap
    @ViewModelKey(SocialMediaViewModel::class)
    fun bindViewModel(loginViewModel: SocialMediaViewModel): ViewModel
}
