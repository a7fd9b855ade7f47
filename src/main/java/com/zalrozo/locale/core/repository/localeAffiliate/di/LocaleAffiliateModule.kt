/*
 * Binds the service interface to LocaleAffiliateInfrastructure, so injecting the service yields
 * that class with its gateway from GatewayProvider.
 */
package com.zalrozo.locale.core.repository.localeAffiliate.di

import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.repository.localeAffiliate.LocaleAffiliateInfrastructure
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateService
import dagger.Binds
import dagger.Module

@Module(includes = [GatewayProvider::class, DispatcherModule::class])
internal interface LocaleAffiliateModule {
    @Binds
    fun bindsService(infrastructure: LocaleAffiliateInfrastructure): LocaleAffiliateService
}
