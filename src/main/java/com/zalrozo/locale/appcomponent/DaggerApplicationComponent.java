/*
 * Builds the application-wide object graph from one Context: the factory rejects a null context,
 * and the component then wires all providers once in its constructor. Preferences feed an OkHttp
 * configurator and a call factory, which backs four Retrofit providers, one per remote API. The
 * four APIs, the preferences helper and the context then feed the repository. Only the preferences
 * helper, the auth API and the repository are wrapped in DoubleCheck here; any reuse of the other
 * objects depends on their own factories.
 */
package com.zalrozo.locale.appcomponent;

import android.content.Context;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.cache.PreferencesHelper_Factory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideAuthApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideAuthBaseUrlFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideBaseUrlFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideGoogleMapsApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideGoogleMapsUrlFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideMoshiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideOkHttpFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForAuthApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForGoogleMapsApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForW3wApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideW3wApiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideW3wUrlFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigModule_ProvideOkHttpConfiguratorFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigurator;
import com.zalrozo.locale.core.remote.api.Api;
import com.zalrozo.locale.core.remote.auth.AuthApi;
import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi;
import com.zalrozo.locale.core.remote.w3w.W3wApi;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.repository.AppRepository_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  // Each call returns a new Factory, and each create call builds a separate component with its own
  // cached helper, auth API and repository.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      // A null context fails here, before any provider is wired, rather than when a dependent
      // first asks for it.
      Preconditions.checkNotNull(context);
      return new ApplicationComponentImpl(context);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<PreferencesHelper> preferencesHelperProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForApiProvider;

    private Provider<Api> provideApiProvider;

    private Provider<Retrofit> provideRetrofitForAuthApiProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<Retrofit> provideRetrofitForW3wApiProvider;

    private Provider<W3wApi> provideW3wApiProvider;

    private Provider<Retrofit> provideRetrofitForGoogleMapsApiProvider;

    private Provider<GoogleMapsApi> provideGoogleMapsApiProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private ApplicationComponentImpl(Context contextParam) {

      initialize(contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam) {
      // InstanceFactory wraps the given context, so every consumer of this provider gets that same
      // object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck builds the helper lazily on the first get and returns that instance
      // afterwards, even across threads. The OkHttp configurator and the repository both read this
      // one provider, so they see the same helper.
      this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(contextProvider));
      // Each assignment here passes fields set on earlier lines. Moving a line above the ones it
      // reads would hand a still-null field to its factory.
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(preferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // The main and auth Retrofits each get a Moshi factory and their own base URL. The w3w and
      // Google Maps ones below take only the call factory and a URL.
      this.provideRetrofitForApiProvider = ApiModule_ProvideRetrofitForApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideBaseUrlFactory.create());
      this.provideApiProvider = ApiModule_ProvideApiFactory.create(provideRetrofitForApiProvider);
      this.provideRetrofitForAuthApiProvider = ApiModule_ProvideRetrofitForAuthApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideAuthBaseUrlFactory.create());
      // Unlike the main, w3w and Maps API providers, the auth API is cached for the component's
      // lifetime.
      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(provideRetrofitForAuthApiProvider));
      this.provideRetrofitForW3wApiProvider = ApiModule_ProvideRetrofitForW3wApiFactory.create(provideOkHttpProvider, ApiModule_ProvideW3wUrlFactory.create());
      this.provideW3wApiProvider = ApiModule_ProvideW3wApiFactory.create(provideRetrofitForW3wApiProvider);
      this.provideRetrofitForGoogleMapsApiProvider = ApiModule_ProvideRetrofitForGoogleMapsApiFactory.create(provideOkHttpProvider, ApiModule_ProvideGoogleMapsUrlFactory.create());
      this.provideGoogleMapsApiProvider = ApiModule_ProvideGoogleMapsApiFactory.create(provideRetrofitForGoogleMapsApiProvider);
      // Cached like the helper: it is built on the first request from the four API providers, the
      // preferences helper and the context.
      this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideApiProvider, provideAuthApiProvider, provideW3wApiProvider, provideGoogleMapsApiProvider, preferencesHelperProvider, contextProvider));
    }

    @Override
    public PreferencesHelper getPreferencesHelper() {
      // Returns the single helper for this component, the same one the configurator and the
      // repository were given.
      return preferencesHelperProvider.get();
    }

    @Override
    public AppRepository appRepository() {
      // The first call builds the repository; later calls return that instance.
      return appRepositoryProvider.get();
    }
  }
}
