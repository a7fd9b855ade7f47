/*
 * Dagger factory building a PaymentServiceInfrastructure from an AppRepository. get() asks the
 * stored provider for a repository on each call and hands it to newInstance, which runs the
 * constructor; create() only wraps the provider, so no repository is resolved until get() runs.
 */
package com.zalrozo.locale.core.payService;

import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentServiceInfrastructure_Factory implements Factory<PaymentServiceInfrastructure> {
  private final Provider<AppRepository> appRepositoryProvider;

  public PaymentServiceInfrastructure_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PaymentServiceInfrastructure get() {
    // Whether repeated get() calls share one repository depends on the provider's binding.
    return newInstance(appRepositoryProvider.get());
  }

  public static PaymentServiceInfrastructure_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new PaymentServiceInfrastructure_Factory(appRepositoryProvider);
  }

  public static PaymentServiceInfrastructure newInstance(AppRepository appRepository) {
    return new PaymentServiceInfrastructure(appRepository);
  }
}
