/*
 * Provides MMIGateway as a Retrofit-generated implementation of its annotated endpoints.
 */
package com.zalrozo.locale.feature.mmi.data.di

import com.zalrozo.locale.core.remote.ApiModule
import com.zalrozo.locale.core.remote.qualifiers.ApiBaseUrlQualifier
import com.zalrozo.locale.feature.mmi.data.service.MMIGateway

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [ApiModule::class])
internal object MMIGatewayProvider {

    /**
     * Takes the Retrofit bound under ApiBaseUrlQualifier; MMIGateway's relative paths resolve
     * against that instance's base URL.
     */
    @Provides
    fun provideNotificationGateway(
        @ApiBaseUrlQualifier retrofit: Retrofit,
    ): MMIGateway = retrofit.create(MMIGateway::class.java)
}
