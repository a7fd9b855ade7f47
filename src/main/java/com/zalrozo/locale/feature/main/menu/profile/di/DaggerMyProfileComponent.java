/*
 * Builds the dependency graph for the profile screen with Dagger. The factory null-checks the
 * application and navigation holders. initialize then chains providers from the preferences helper
 * through an OkHttp configurator, a call factory, a Retrofit instance for the auth API and a
 * notifications gateway into NotificationsInfrastructure. That provider feeds a memoized
 * MyProfileViewModel provider together with the repository, navigator, preferences helper and
 * default dispatcher. Injecting MyProfileFragment sets only its base view model factory, a
 * ViewModelFactoryProvider over a one-entry map to that provider.
 */
package com.zalrozo.locale.feature.main.menu.profile.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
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
import com.zalrozo.locale.core.repository.notifications.NotificationsInfrastructure;
import com.zalrozo.locale.core.repository.notifications.NotificationsInfrastructure_Factory;
import com.zalrozo.locale.core.repository.notifications.di.GatewayProvider_ProvideNotificationGatewayFactory;
import com.zalrozo.locale.core.repository.notifications.service.NotificationsGateway;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.main.menu.profile.MyProfileFragment;
import com.zalrozo.locale.feature.main.menu.profile.MyProfileViewModel;
import com.zalrozo.locale.feature.main.menu.profile.MyProfileViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class DaggerMyProfileComponent {
  private DaggerMyProfileComponent() {
  }

  /**
   * Each call gives a new factory, and each component it creates holds its own memoized view
   * model.
   */
  public static MyProfileComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MyProfileComponent.Factory {
    @Override
    public MyProfileComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Null holders fail here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new MyProfileComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class MyProfileComponentImpl implements MyProfileComponent {
    private final MyProfileComponentImpl myProfileComponentImpl = this;

    /**
     * Only myProfileViewModelProvider is wrapped in DoubleCheck. The other provider fields, this
     * one included, cache nothing at component level.
     */
    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<Retrofit> provideRetrofitForAuthApiProvider;

    private Provider<NotificationsGateway> provideNotificationGatewayProvider;

    private Provider<NotificationsInfrastructure> notificationsInfrastructureProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private MyProfileComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Guava's ImmutableMap.of rejects null keys and values, so this must not run before
      // initialize has set the provider. The raw cast bridges Provider<MyProfileViewModel> to
      // Provider<ViewModel>, which Java generics would otherwise reject.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MyProfileViewModel.class, (Provider) myProfileViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new ViewModelFactoryProvider and a new map are made on every call, so each injection
      // gets its own object wrapping the shared provider.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // This field is assigned before the configurator factory below, which stores it as it
      // stands. Each later create likewise captures the providers assigned above it, so reordering
      // these lines would pass null providers.
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // The Moshi and auth base URL providers take no inputs, so they are created inline and not
      // kept in fields.
      this.provideRetrofitForAuthApiProvider = ApiModule_ProvideRetrofitForAuthApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideAuthBaseUrlFactory.create());
      this.provideNotificationGatewayProvider = GatewayProvider_ProvideNotificationGatewayFactory.create(provideRetrofitForAuthApiProvider);
      // The IO dispatcher goes to the notifications layer, while the view model below gets the
      // default dispatcher.
      this.notificationsInfrastructureProvider = NotificationsInfrastructure_Factory.create(provideNotificationGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The notifications provider is passed raw, an unchecked conversion covered by the method's
      // suppression. DoubleCheck makes every lookup through this component return the view model
      // built on the first get.
      this.myProfileViewModelProvider = DoubleCheck.provider(MyProfileViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, (Provider) notificationsInfrastructureProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      // Only the base-class view model factory field is injected here, with one fresh
      // ViewModelFactoryProvider per call.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Fetched from the holder on each get; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // Same per-get, null-checked lookup, made against the navigation holder.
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
        // Shared by the OkHttp configurator chain and the view model. Each get asks the holder
        // again and rejects null.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
