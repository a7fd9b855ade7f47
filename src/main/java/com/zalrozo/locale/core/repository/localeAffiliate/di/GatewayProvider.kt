/*
 * Provides the affiliate gateway for injection by having the Retrofit instance tagged with the
 * base-URL qualifier build an implementation of the gateway interface.
 */
package com.zalrozo.locale.core.repository.localeAffiliate.di

import com.zalrozo.locale.core.remote.ApiModule
import com.zalrozo.locale.core.remote.qualifiers.ApiBaseUrlQualifier
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateGateway
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [ApiModule::class])
internal object GatewayProvider {
    @Provides
    fun provideNotificationGateway(
        @ApiBaseUrlQualifier retrofit: Retrofit
    ): LocaleAffiliateGateway {
        // create returns a proxy that turns each annotated interface method into an HTTP call.
        return retrofit.create(LocaleAffiliateGateway::class.java)
    }
}
