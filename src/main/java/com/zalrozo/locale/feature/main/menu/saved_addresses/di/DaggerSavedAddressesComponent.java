/*
 * Builds the saved addresses dependency graph from an ApplicationDeps and a NavigationDeps and
 * uses it to fill the view model factory fields of SavedAddressesFragment. Callers get a Factory
 * through factory(), call create with both dependency holders, then call inject on the returned
 * component. The providers are wired in initialize: the preferences helper feeds the OkHttp
 * configurator, then the HTTP client, Retrofit, the gateway, the affiliate infrastructure and
 * finally the view model. The view model provider is memoized, so every factory this component
 * hands out yields the same view model instance.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesIoDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.remote.ApiModule_ProvideBaseUrlFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideMoshiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideOkHttpFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForApiFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigModule_ProvideOkHttpConfiguratorFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigurator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.repository.localeAffiliate.LocaleAffiliateInfrastructure;
import com.zalrozo.locale.core.repository.localeAffiliate.LocaleAffiliateInfrastructure_Factory;
import com.zalrozo.locale.core.repository.localeAffiliate.di.GatewayProvider_ProvideNotificationGatewayFactory;
import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateGateway;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.SavedAddressesFragment;
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.SavedAddressesFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel.SavedAddressesViewModel;
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel.SavedAddressesViewModelFactory;
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel.SavedAddressesViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Implementation of {@link SavedAddressesComponent}.
 * Provides a {@link SavedAddressesViewModelFactory} with the {@link SavedAddressesViewModel}
 * mapped by key.
 *
 * <p>{@link SavedAddressesComponent} wires:
 * <ul>
 *   <li>{@link SavedAddressesViewModel}</li>
 *   <li>{@link LocaleAffiliateInfrastructure} – built on the notification gateway, retrofit and http</li>
 * </ul>
 */
public final class DaggerSavedAddressesComponent {

  /**
   * Private so a component is only obtained through factory() and create.
   */
  private DaggerSavedAddressesComponent() {}

  /**
   * Returns a new stateless Factory on each call, and each create on it builds an independent
   * component with its own view model instance.
   */
  public static SavedAddressesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Factory that wires together dependencies from {@link ApplicationDeps} and
   * {@link NavigationDeps}.
   */
  private static final class Factory implements SavedAddressesComponent.Factory {
    @Override
    public SavedAddressesComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Fails fast with a NullPointerException here rather than later, when a provider first asks
      // a null holder for a dependency.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new SavedAddressesComponentImpl(applicationDeps, navigationDeps);
    }
  }

  /**
   * Implementation that wires all dependencies for saved addresses feature.
   */
  @SuppressWarnings("unchecked")
  private static final class SavedAddressesComponentImpl implements SavedAddressesComponent {

    private final SavedAddressesComponentImpl savedAddressesComponentImpl = this;

    /**
     * These fields are filled once in initialize and only read afterwards; of them only the view
     * model provider is wrapped for caching.
     */
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<ScreenNavigator> screenNavigatorProvider;
    private Provider<PreferencesHelper> getPreferencesHelperProvider;
    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;
    private Provider<Call.Factory> provideOkHttpProvider;
    private Provider<Retrofit> provideRetrofitForApiProvider;
    private Provider<LocaleAffiliateGateway> provideNotificationGatewayProvider;
    private Provider<LocaleAffiliateInfrastructure> localeAffiliateInfrastructureProvider;
    private Provider<SavedAddressesViewModel> savedAddressesViewModelProvider;

    private SavedAddressesComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Runs during construction, so every provider field is set before inject can be called.
      initialize(applicationDeps, navigationDeps);
    }

    /**
     * Builds an immutable one-entry map keyed by SavedAddressesViewModel.class; the raw Provider
     * cast is needed because Provider<SavedAddressesViewModel> is not a Provider<ViewModel> under
     * Java generics, and a request for any other view model class finds no entry.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(SavedAddressesViewModel.class,
          (Provider) savedAddressesViewModelProvider);
    }

    /**
     * Creates a new factory object on each call, yet all of them read the same memoized view model
     * provider through the map.
     */
    private SavedAddressesViewModelFactory savedAddressesViewModelFactory() {
      return new SavedAddressesViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // Each later step takes a provider built by an earlier step, so the order must stay as is;
      // moving a line up would pass a still-null field into create.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      // The HTTP stack starts from the preferences helper: configurator, then client, then
      // Retrofit together with Moshi and the base URL.
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(
          provideOkHttpConfiguratorProvider);
      this.provideRetrofitForApiProvider = ApiModule_ProvideRetrofitForApiFactory.create(
          ApiModule_ProvideMoshiFactory.create(),
          provideOkHttpProvider,
          ApiModule_ProvideBaseUrlFactory.create());
      this.provideNotificationGatewayProvider = GatewayProvider_ProvideNotificationGatewayFactory.create(
          provideRetrofitForApiProvider);
      // The infrastructure gets the IO dispatcher, while the view model built next gets the
      // default dispatcher and is wrapped in DoubleCheck, so the first get builds it and each
      // later get from this component returns that same instance.
      this.localeAffiliateInfrastructureProvider = LocaleAffiliateInfrastructure_Factory.create(
          provideNotificationGatewayProvider,
          DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The infrastructure is handed to the view model as its LocaleAffiliateService.
      this.savedAddressesViewModelProvider = DoubleCheck.provider(
          (SavedAddressesViewModel_Factory.create(appRepositoryProvider,
              screenNavigatorProvider,
              (Provider) localeAffiliateInfrastructureProvider,
              DispatcherModule_ProvidesDefaultDispatcherFactory.create())));
    }

    @Override
    public void inject(SavedAddressesFragment fragment) {
      // Delegates and drops the returned fragment, since the work is done by assigning fields on
      // it.
      injectSavedAddressesFragment(fragment);
    }

    private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
      // savedAddressesViewModelFactory is called twice, so the base class field and
      // appViewModelFactory hold two distinct factory objects that still resolve to one view
      // model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, savedAddressesViewModelFactory());
      SavedAddressesFragment_MembersInjector.injectAppViewModelFactory(instance,
          savedAddressesViewModelFactory());
      return instance;
    }

    // Provider implementation for AppRepository
    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks the holder for the repository on every get rather than at construction, and throws
        // if the holder returns null.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

    // Provider implementation for ScreenNavigator
    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // Same deferred lookup for the navigator, failing on a null result from the navigation
        // holder.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }

    // Provider implementation for PreferencesHelper
    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        // Same deferred lookup for the preferences helper, which is the root of the HTTP provider
        // chain.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
