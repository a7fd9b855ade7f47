/*
 * Wires the object graph for PinFragment. From an ApplicationDeps and a NavigationDeps it builds a
 * chain of providers that ends in one able to make PinViewModel, then injects the fragment with a
 * view-model factory backed by that provider. Callers start at factory(), whose create() checks
 * both dependencies and builds the component. initialize() links the providers once, in dependency
 * order, and each inject() call only reads them. Values from the two dependency interfaces are
 * fetched when a provider is asked, not when the component is built.
 */
package com.zalrozo.locale.features.auth.login.pin.di;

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
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.features.auth.login.data.LoginInfrastructure;
import com.zalrozo.locale.features.auth.login.data.LoginInfrastructure_Factory;
import com.zalrozo.locale.features.auth.login.data.di.GatewayProvider_ProvideLoginGatewayFactory;
import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway;
import com.zalrozo.locale.features.auth.login.pin.PinFragment;
import com.zalrozo.locale.features.auth.login.pin.PinViewModel;
import com.zalrozo.locale.features.auth.login.pin.PinViewModel_Factory;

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
public final class DaggerPinComponent {
  // Private, so the class serves only as a holder for factory().
  private DaggerPinComponent() {
  }

  public static PinComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PinComponent.Factory {
    @Override
    public PinComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Rejects a null dependency up front with a NullPointerException, so it fails here rather
      // than later inside a provider's get().
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new PinComponentImpl(applicationDeps, navigationDeps);
    }
  }

  // The provider fields are set only in initialize(), which the constructor calls, and are only
  // read afterwards.
  private static final class PinComponentImpl implements PinComponent {
    private final PinComponentImpl pinComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForAuthApiProvider;

    private Provider<LoginAuthGateway> provideLoginGatewayProvider;

    private Provider<LoginInfrastructure> loginInfrastructureProvider;

    private Provider<PinViewModel> pinViewModelProvider;

    private PinComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      initialize(applicationDepsParam, navigationDepsParam);
    }

    /**
     * Maps the one ViewModel class this component knows, PinViewModel, to its provider. The raw
     * cast widens Provider<PinViewModel> to Provider<ViewModel>, which matches what it returns,
     * since that provider's get() always builds a PinViewModel. The map is immutable.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PinViewModel.class, (Provider) pinViewModelProvider);
    }

    /**
     * Builds a new ViewModelFactoryProvider around that map on each call. Each injected fragment
     * gets its own factory, while the providers inside are shared by all fragments this component
     * injects.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // Each provider is assigned before any line that passes it on. create() receives the field's
      // current value, so moving a line above its dependency would hand a still-null field to that
      // create().
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // The preferences helper feeds the OkHttp configurator, which feeds the OkHttp Call.Factory.
      // That factory, together with Moshi and the auth base URL, feeds the Retrofit instance used
      // to build the LoginAuthGateway.
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      this.provideRetrofitForAuthApiProvider = ApiModule_ProvideRetrofitForAuthApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideAuthBaseUrlFactory.create());
      this.provideLoginGatewayProvider = GatewayProvider_ProvideLoginGatewayFactory.create(provideRetrofitForAuthApiProvider);
      // LoginInfrastructure takes the gateway plus the value from
      // DispatcherModule_ProvidesIoDispatcherFactory. The view model gets the value from the
      // default-dispatcher factory instead.
      this.loginInfrastructureProvider = LoginInfrastructure_Factory.create(provideLoginGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The raw cast lets the LoginInfrastructure provider fill the LoginAuthService slot. Generic
      // types are not checked at runtime, so the object it returns goes straight into
      // PinViewModel's constructor.
      this.pinViewModelProvider = PinViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, (Provider) loginInfrastructureProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(PinFragment fragment) {
      injectPinFragment(fragment);
    }

    /**
     * Sets only the view-model factory declared on the base fragment, then returns the same
     * instance it was given.
     */
    private PinFragment injectPinFragment(PinFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    /**
     * Adapts ApplicationDeps.appRepository() to a Provider. It calls that method on every get()
     * and throws a NullPointerException if it returns null.
     */
    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

    /**
     * Same pattern for NavigationDeps.screenNavigator().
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

    /**
     * Same pattern for ApplicationDeps.getPreferencesHelper(), the start of the network chain.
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
  }
}
