/*
 * Builds PaymentLoadingInfrastructure objects from an AppRepository provider and an MMIService
 * provider. create wraps the two providers, and get resolves both on every call and hands them to
 * newInstance, which calls the constructor. In the payment confirmation component the MMIService
 * slot receives the MMIInfrastructure provider through a raw cast.
 */
package com.zalrozo.locale.feature.pay.core;

import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.feature.mmi.data.service.MMIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentLoadingInfrastructure_Factory implements Factory<PaymentLoadingInfrastructure> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<MMIService> mmiServiceProvider;

  public PaymentLoadingInfrastructure_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<MMIService> mmiServiceProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.mmiServiceProvider = mmiServiceProvider;
  }

  @Override
  public PaymentLoadingInfrastructure get() {
    // Both providers are resolved on each call, so every get() produces a new
    // PaymentLoadingInfrastructure.
    return newInstance(appRepositoryProvider.get(), mmiServiceProvider.get());
  }

  public static PaymentLoadingInfrastructure_Factory create(
      Provider<AppRepository> appRepositoryProvider, Provider<MMIService> mmiServiceProvider) {
    return new PaymentLoadingInfrastructure_Factory(appRepositoryProvider, mmiServiceProvider);
  }

  public static PaymentLoadingInfrastructure newInstance(AppRepository appRepository,
      MMIService mmiService) {
    return new PaymentLoadingInfrastructure(appRepository, mmiService);
  }
}
