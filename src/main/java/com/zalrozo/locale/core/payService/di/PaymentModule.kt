/*
 * Tells Dagger to inject PaymentServiceInfrastructure wherever a PaymentService is requested, with
 * no extra code.
 */
package com.zalrozo.locale.core.payService.di

import com.zalrozo.locale.core.payService.PaymentService
import com.zalrozo.locale.core.payService.PaymentServiceInfrastructure
import dagger.Binds
import dagger.Module

@Module
interface PaymentModule {

  @Binds
  fun bindsService(infrastructure: PaymentServiceInfrastructure): PaymentService
}
