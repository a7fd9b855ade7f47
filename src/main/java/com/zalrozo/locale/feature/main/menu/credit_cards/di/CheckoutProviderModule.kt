/*
 * Supplies the Checkout SDK Environment, fixed to LIVE for every injection in this component.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.di

import com.checkout.android_sdk.Utils.Environment
import dagger.Module
import dagger.Provides

@Module
internal object CheckoutProviderModule {

    @Provides
    fun provideEnvironment(): Environment = Environment.LIVE

}
