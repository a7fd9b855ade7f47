/*
 * Binds NotificationService to NotificationsInfrastructure and pulls in the gateway and dispatcher
 * modules, so a component that includes this module can inject the service.
 */
package com.zalrozo.locale.core.repository.notifications.di

import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.repository.notifications.NotificationsInfrastructure
import com.zalrozo.locale.core.repository.notifications.service.NotificationService
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        GatewayProvider::class,
        DispatcherModule::class,
    ]
)
interface NotificationsModule {
    @Binds
    fun bindsService(
        infrastructure: NotificationsInfrastructure
    ): NotificationService
}
