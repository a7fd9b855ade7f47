/*
 * Wires the login input screen. A factory takes ApplicationDeps and NavigationDeps, and the
 * component built from them injects a ViewModelFactoryProvider into LoginInputFragment. initialize
 * links providers into a chain: preferences helper, OkHttp configurator, call factory, auth
 * Retrofit, login gateway, LoginInfrastructure. It then combines that chain with the app
 * repository, the screen navigator and the default dispatcher into the InputViewModel provider.
 * Each inject call builds a fresh single-entry map and factory provider over these links.
 */
package com.zalrozo.locale.features.auth.login.input.di;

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
import com.zalrozo.locale.features.auth.login.input.InputViewModel;
import com.zalrozo.locale.features.auth.login.input.InputViewModel_Factory;
import com.zalrozo.locale.features.auth.login.input.LoginInputFragment;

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
    "KotlinInternalInJava"
})
public final class DaggerLoginInputComponent {
  private DaggerLoginInputComponent() {
  }

  // Entry point for building the component; each call returns a new, stateless Factory.
  public static LoginInputComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LoginInputComponent.Factory {
    @Override
    public LoginInputComponent create(ApplicationDeps coreApp, NavigationDeps navigation) {
      // Both dependency holders are checked here, so a null fails at component creation rather
      // than later inside a provider's get().
      Preconditions.checkNotNull(coreApp);
      Preconditions.checkNotNull(navigation);
      return new LoginInputComponentImpl(coreApp, navigation);
    }
  }

  private static final class LoginInputComponentImpl implements LoginInputComponent {
    private final LoginInputComponentImpl loginInputComponentImpl = this;

    /**
     * None of these providers is wrapped in a caching provider here, so whether objects are reused
     * depends on what each factory's get() does.
     */
    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForAuthApiProvider;

    private Provider<LoginAuthGateway> provideLoginGatewayProvider;

    private Provider<LoginInfrastructure> loginInfrastructureProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<InputViewModel> inputViewModelProvider;

    private LoginInputComponentImpl(ApplicationDeps coreApp, NavigationDeps navigationDeps) {
      initialize(coreApp, navigationDeps);
    }

    /**
     * Returns a one-entry immutable map from InputViewModel.class to its provider; the raw
     * Provider cast is needed because a Provider<InputViewModel> is not a Provider<ViewModel>
     * under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InputViewModel.class, (Provider) inputViewModelProvider);
    }

    /**
     * Built anew on every call around a new map, so each injected fragment gets its own
     * ViewModelFactoryProvider instance.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps coreApp, final NavigationDeps navigationDeps) {
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(coreApp);
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // Moshi and the auth base URL come from module factories that take no inputs, and the OkHttp
      // provider built above supplies the call factory.
      this.provideRetrofitForAuthApiProvider = ApiModule_ProvideRetrofitForAuthApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideAuthBaseUrlFactory.create());
      this.provideLoginGatewayProvider = GatewayProvider_ProvideLoginGatewayFactory.create(provideRetrofitForAuthApiProvider);
      // LoginInfrastructure is given the IO dispatcher, while the view model below receives the
      // default dispatcher.
      this.loginInfrastructureProvider = LoginInfrastructure_Factory.create(provideLoginGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.appRepositoryProvider = new AppRepositoryProvider(coreApp);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // The raw cast lets the LoginInfrastructure provider fill the LoginAuthService parameter of
      // InputViewModel_Factory.create.
      this.inputViewModelProvider = InputViewModel_Factory.create((Provider) loginInfrastructureProvider, appRepositoryProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(LoginInputFragment fragment) {
      injectLoginInputFragment(fragment);
    }

    /**
     * Each call builds a new ViewModelFactoryProvider and map, then passes it to
     * BaseFragment_MembersInjector.injectViewModelFactory for this fragment.
     */
    private LoginInputFragment injectLoginInputFragment(LoginInputFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    /**
     * Adapts ApplicationDeps into a Provider, reading the preferences helper on each get() and
     * throwing if the dependency returns null.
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
     * Same pattern for the app repository: each get() calls appRepository() on ApplicationDeps and
     * rejects null.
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
     * Reads the screen navigator from NavigationDeps on each get(); a null result throws instead
     * of reaching the view model.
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
