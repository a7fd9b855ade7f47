/*
 * Supplies the Retrofit implementation of NotificationsGateway, built from the Retrofit bound
 * under ApiAuthBaseUrlQualifier, with ApiModule included in the graph.
 */
package com.zalrozo.locale.core.repository.notifications.di

import com.zalrozo.locale.core.remote.ApiModule
import com.zalrozo.locale.core.remote.qualifiers.ApiAuthBaseUrlQualifier
import com.zalrozo.locale.core.repository.notifications.service.NotificationsGateway
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(
    includes = [ApiModule::class]
)
object GatewayProvider {
    /**
     * This method has no scope annotation, so Dagger runs it again for every injection.
     */
    @Provides
    fun provideNotificationGateway(
        @ApiAuthBaseUrlQualifier retrofit: Retrofit,
    ): NotificationsGateway {
        return retrofit.create(NotificationsGateway::class.java)
    }
}
