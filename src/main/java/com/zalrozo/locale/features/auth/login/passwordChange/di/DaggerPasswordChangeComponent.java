/*
 * Wires the dependencies for the password change screen and injects them into
 * PasswordChangeFragment. factory() returns a Factory whose create checks both outside dependency
 * holders and builds the component implementation. Its constructor runs initialize, which links a
 * chain of providers: preferences helper, OkHttp configurator, HTTP call factory, Retrofit for the
 * auth API, login gateway, password change infrastructure, and at the end the view model. Creating
 * the component builds only these provider objects; the real objects appear when a provider's
 * get() runs. inject then gives the fragment a view model factory that reaches the view model
 * through a one-entry map.
 */
package com.zalrozo.locale.features.auth.login.passwordChange.di;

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
import com.zalrozo.locale.features.auth.login.data.PasswordChangeInfrastructure;
import com.zalrozo.locale.features.auth.login.data.PasswordChangeInfrastructure_Factory;
import com.zalrozo.locale.features.auth.login.data.di.GatewayProvider_ProvideLoginGatewayFactory;
import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway;
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeFragment;
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeViewModel;
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class DaggerPasswordChangeComponent {
  private DaggerPasswordChangeComponent() {
  }

  public static PasswordChangeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PasswordChangeComponent.Factory {
    @Override
    public PasswordChangeComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Both holders are required; a null argument throws NullPointerException here, before any
      // provider is wired.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new PasswordChangeComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class PasswordChangeComponentImpl implements PasswordChangeComponent {
    private final PasswordChangeComponentImpl passwordChangeComponentImpl = this;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForAuthApiProvider;

    private Provider<LoginAuthGateway> provideLoginGatewayProvider;

    private Provider<PasswordChangeInfrastructure> passwordChangeInfrastructureProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PasswordChangeViewModel> passwordChangeViewModelProvider;

    private PasswordChangeComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, so a request for any other view model class finds nothing
      // here. The raw cast lets the typed provider sit in a map of Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PasswordChangeViewModel.class, (Provider) passwordChangeViewModelProvider);
    }

    /**
     * Builds a new map and a new ViewModelFactoryProvider on every call, so each injected fragment
     * gets its own factory object over the same shared view model provider.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // Each line reads a field assigned above it, so the order matters: moving a line up would
      // pass a field that is still null into create. The chain starts from the preferences helper
      // held by applicationDeps.
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // Retrofit for the auth API is made from three inputs: a Moshi provider, the HTTP call
      // factory built above, and the auth base URL provider.
      this.provideRetrofitForAuthApiProvider = ApiModule_ProvideRetrofitForAuthApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideAuthBaseUrlFactory.create());
      this.provideLoginGatewayProvider = GatewayProvider_ProvideLoginGatewayFactory.create(provideRetrofitForAuthApiProvider);
      // The infrastructure gets the IO dispatcher, while the view model below gets the default
      // dispatcher.
      this.passwordChangeInfrastructureProvider = PasswordChangeInfrastructure_Factory.create(provideLoginGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // The raw cast lets the password change infrastructure provider be passed where the view
      // model factory expects a Provider<PasswordChangeAuthService>.
      this.passwordChangeViewModelProvider = PasswordChangeViewModel_Factory.create((Provider) passwordChangeInfrastructureProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(PasswordChangeFragment passwordChangeFragment) {
      injectPasswordChangeFragment(passwordChangeFragment);
    }

    private PasswordChangeFragment injectPasswordChangeFragment(
        PasswordChangeFragment instance) {
      // Only the view model factory is set on the fragment; its view model is not built during
      // injection.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // Asks navigationDeps on every get() instead of keeping the result; a null navigator
        // throws NullPointerException with a message naming the component method.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        // Same pattern as the navigator provider: fetched on each call and rejected with
        // NullPointerException if null.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
