/*
 * Builds AppRepository instances for Dagger from six providers: the Api, AuthApi, W3wApi and
 * GoogleMapsApi clients, a PreferencesHelper and an Android Context. The constructor stores the
 * providers without resolving them. get() pulls one value from each provider and hands them to
 * newInstance, which calls the AppRepository constructor. The static create() and newInstance()
 * let callers build the factory or a repository without going through this class's constructor.
 */
package com.zalrozo.locale.core.repository;

import android.content.Context;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.remote.api.Api;
import com.zalrozo.locale.core.remote.auth.AuthApi;
import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi;
import com.zalrozo.locale.core.remote.w3w.W3wApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<Api> apiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<W3wApi> w3wApiProvider;

  private final Provider<GoogleMapsApi> googleMapsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  public AppRepository_Factory(Provider<Api> apiProvider, Provider<AuthApi> authApiProvider,
      Provider<W3wApi> w3wApiProvider, Provider<GoogleMapsApi> googleMapsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.authApiProvider = authApiProvider;
    this.w3wApiProvider = w3wApiProvider;
    this.googleMapsApiProvider = googleMapsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRepository get() {
    // Every call resolves all six providers in parameter order and constructs a new AppRepository.
    // Whether the clients behind it are shared depends only on how the passed-in providers are
    // scoped.
    return newInstance(apiProvider.get(), authApiProvider.get(), w3wApiProvider.get(), googleMapsApiProvider.get(), preferencesHelperProvider.get(), contextProvider.get());
  }

  public static AppRepository_Factory create(Provider<Api> apiProvider,
      Provider<AuthApi> authApiProvider, Provider<W3wApi> w3wApiProvider,
      Provider<GoogleMapsApi> googleMapsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    return new AppRepository_Factory(apiProvider, authApiProvider, w3wApiProvider, googleMapsApiProvider, preferencesHelperProvider, contextProvider);
  }

  public static AppRepository newInstance(Api api, AuthApi authApi, W3wApi w3wApi,
      GoogleMapsApi googleMapsApi, PreferencesHelper preferencesHelper, Context context) {
    return new AppRepository(api, authApi, w3wApi, googleMapsApi, preferencesHelper, context);
  }
}
