/*
 * Produces BrandDetailsInfrastructure objects for Dagger from two stored providers, one for
 * AppRepository and one for PreferencesHelper. get() resolves the repository before the
 * preferences helper and forwards both to newInstance. newInstance calls the constructor directly,
 * so every get() returns a new instance. create() only wraps the providers, and nothing is
 * resolved until get() runs.
 */
package com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandDetailsInfrastructure_Factory implements Factory<BrandDetailsInfrastructure> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BrandDetailsInfrastructure_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BrandDetailsInfrastructure get() {
    return newInstance(appRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Keeps both providers unresolved, so calling this while the object graph is being built creates
   * no dependencies yet.
   */
  public static BrandDetailsInfrastructure_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BrandDetailsInfrastructure_Factory(appRepositoryProvider, preferencesHelperProvider);
  }

  public static BrandDetailsInfrastructure newInstance(AppRepository appRepository,
      PreferencesHelper preferencesHelper) {
    return new BrandDetailsInfrastructure(appRepository, preferencesHelper);
  }
}
