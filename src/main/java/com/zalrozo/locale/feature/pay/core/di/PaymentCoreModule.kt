/*
 * Dagger module that wires PaymentLoadingInfrastructure in as the PaymentLoadingService and pulls
 * in the MMI and dispatcher modules.
 */
package com.zalrozo.locale.feature.pay.core.di

import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.feature.mmi.data.di.MMIModule
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure
import com.zalrozo.locale.feature.pay.core.PaymentLoadingService
import dagger.Binds
import dagger.Module

@Module(includes = [MMIModule::class, DispatcherModule::class])
interface PaymentCoreModule {

    @Binds
    fun bindService(infra: PaymentLoadingInfrastructure): PaymentLoadingService

}
