/*
 * Binds CheckoutClientService to CheckoutClientHandler and includes CheckoutProviderModule, so any
 * component that installs this module also gets the Environment binding that the handler may need.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.di

import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler
import dagger.Binds
import dagger.Module

@Module(includes = [CheckoutProviderModule::class])
internal interface CheckoutBinderModule {

    @Binds
    fun bindCheckoutProvider(provider: CheckoutClientHandler): CheckoutClientService

}
