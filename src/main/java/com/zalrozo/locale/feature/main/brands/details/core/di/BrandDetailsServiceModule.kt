/*
 * Dagger module that makes BrandDetailsInfrastructure the implementation supplied wherever
 * BrandDetailsService is injected. @Binds only aliases the types, so the implementation must be
 * injectable itself.
 */
package com.zalrozo.locale.feature.main.brands.details.core.di

import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsInfrastructure
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsService
import dagger.Binds
import dagger.Module

@Module
interface BrandDetailsServiceModule {

  @Binds
  fun bindService(brandDetailsViewModel: BrandDetailsInfrastructure): BrandDetailsService
}
