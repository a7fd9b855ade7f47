/*
 * Wires PinRedirectionFragment to a view-model factory that can make PinRedirectionViewModel,
 * following the same steps as the PIN screen's component. factory().create() rejects null
 * dependencies and builds the component, and initialize() links the providers once in dependency
 * order. Each inject() then hands the fragment a fresh ViewModelFactoryProvider over shared
 * providers. Here ApplicationDeps supplies only the preferences helper that starts the network
 * chain; no AppRepository is drawn from it.
 */
package com.zalrozo.locale.features.auth.login.pinRedirection.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesIoDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.remote.ApiModule_ProvideAuthBaseUrlFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideMoshiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideOkHttpFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForAuthApiFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigModule_ProvideOkHttpConfiguratorFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigurator;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.features.auth.login.data.LoginInfrastructure;
import com.zalrozo.locale.features.auth.login.data.LoginInfrastructure_Factory;
import com.zalrozo.locale.features.auth.login.data.di.GatewayProvider_ProvideLoginGatewayFactory;
import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway;
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionFragment;
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionViewModel;
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerPinRedirectionComponent {
  // Private, so the class is reached only through factory().
  private DaggerPinRedirectionComponent() {
  }

  public static PinRedirectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PinRedirectionComponent.Factory {
    @Override
    public PinRedirectionComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null argument throws a NullPointerException here, before any provider is built.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new PinRedirectionComponentImpl(applicationDeps, navigationDeps);
    }
  }

  // Fields are written only by initialize(), called from the constructor, and are only read after
  // that.
  private static final class PinRedirectionComponentImpl implements PinRedirectionComponent {
    private final PinRedirectionComponentImpl pinRedirectionComponentImpl = this;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForAuthApiProvider;

    private Provider<LoginAuthGateway> provideLoginGatewayProvider;

    private Provider<LoginInfrastructure> loginInfrastructureProvider;

    private Provider<PinRedirectionViewModel> pinRedirectionViewModelProvider;

    private PinRedirectionComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      initialize(applicationDepsParam, navigationDepsParam);
    }

    /**
     * A single-entry, immutable map. The raw cast widens Provider<PinRedirectionViewModel> to
     * Provider<ViewModel>, which matches what it returns, since its get() always builds a
     * PinRedirectionViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PinRedirectionViewModel.class, (Provider) pinRedirectionViewModelProvider);
    }

    /**
     * A new factory per call, so each injected fragment gets its own, backed by the same shared
     * providers.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // Assignment order matters. Each create() takes the field's current value, so a provider
      // must be set before the line that passes it on, or a null would be stored.
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // The preferences helper feeds the OkHttp configurator, and then the OkHttp Call.Factory.
      // Retrofit combines that factory with Moshi and the auth base URL to build the
      // LoginAuthGateway. LoginInfrastructure then pairs the gateway with the IO-dispatcher
      // factory's value.
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      this.provideRetrofitForAuthApiProvider = ApiModule_ProvideRetrofitForAuthApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideAuthBaseUrlFactory.create());
      this.provideLoginGatewayProvider = GatewayProvider_ProvideLoginGatewayFactory.create(provideRetrofitForAuthApiProvider);
      this.loginInfrastructureProvider = LoginInfrastructure_Factory.create(provideLoginGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The raw cast puts the LoginInfrastructure provider in the LoginAuthService slot, which is
      // the first argument here. The view model receives the default-dispatcher factory's value.
      this.pinRedirectionViewModelProvider = PinRedirectionViewModel_Factory.create((Provider) loginInfrastructureProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(PinRedirectionFragment fragment) {
      injectPinRedirectionFragment(fragment);
    }

    /**
     * Only the base fragment's view-model factory is set, and the instance passed in is returned.
     */
    private PinRedirectionFragment injectPinRedirectionFragment(PinRedirectionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    /**
     * Calls ApplicationDeps.getPreferencesHelper() on each get() and throws a NullPointerException
     * if it returns null.
     */
    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }

    /**
     * Same pattern for NavigationDeps.screenNavigator(), read on each get().
     */
    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
