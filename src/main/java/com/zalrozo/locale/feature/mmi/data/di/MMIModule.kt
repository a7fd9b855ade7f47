/*
 * Maps MMIService to MMIInfrastructure and includes the module that supplies the MMIGateway that
 * MMIInfrastructure's constructor needs.
 */
package com.zalrozo.locale.feature.mmi.data.di

import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure
import com.zalrozo.locale.feature.mmi.data.service.MMIService

import dagger.Binds
import dagger.Module

@Module(includes = [MMIGatewayProvider::class, DispatcherModule::class])
internal interface MMIModule {

    @Binds
    fun bindsService(infrastructure: MMIInfrastructure): MMIService
}
