/*
 * Supplies Dagger with a LoginAuthGateway that Retrofit generates from the interface, using the
 * Retrofit instance bound under ApiAuthBaseUrlQualifier.
 */
package com.zalrozo.locale.features.auth.login.data.di

import com.zalrozo.locale.core.remote.ApiModule
import com.zalrozo.locale.core.remote.qualifiers.ApiAuthBaseUrlQualifier
import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(
    includes = [ApiModule::class]
)
internal object GatewayProvider {

    /**
     * Unscoped, so every injection of the gateway calls retrofit.create again.
     */
    @Provides
    fun provideLoginGateway(
        @ApiAuthBaseUrlQualifier retrofit: Retrofit
    ): LoginAuthGateway = retrofit.create(LoginAuthGateway::class.java)
}
