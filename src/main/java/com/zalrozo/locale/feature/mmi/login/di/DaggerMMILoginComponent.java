/*
 * Assembles the login screen's dependency graph and injects MMILoginFragment. After the factory
 * null-checks ApplicationDeps and NavigationDeps, initialize chains the providers. The chain runs
 * from the preferences helper to an OkHttp configurator, then a call factory, then Retrofit with
 * Moshi and a base URL, then an MMIGateway, and finally MMIInfrastructure on the IO dispatcher.
 * That infrastructure and the app repository feed PaymentLoadingInfrastructure. All of these, plus
 * the screen navigator and the default dispatcher, feed MMILoginViewModel, the only view model the
 * injected ViewModelFactoryProvider can build.
 */
package com.zalrozo.locale.feature.mmi.login.di;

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
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.mmi.data.di.MMIGatewayProvider_ProvideNotificationGatewayFactory;
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure;
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure_Factory;
import com.zalrozo.locale.feature.mmi.data.service.MMIGateway;
import com.zalrozo.locale.feature.mmi.login.MMILoginFragment;
import com.zalrozo.locale.feature.mmi.login.MMILoginViewModel;
import com.zalrozo.locale.feature.mmi.login.MMILoginViewModel_Factory;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerMMILoginComponent {
  private DaggerMMILoginComponent() {
  }

  public static MMILoginComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MMILoginComponent.Factory {
    @Override
    public MMILoginComponent create(ApplicationDeps ApplicationDeps,
        NavigationDeps navigationDeps) {
      // The providers below dereference these holders only when get() runs, so without these
      // checks a null holder would surface on first use instead of here.
      Preconditions.checkNotNull(ApplicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new MMILoginComponentImpl(ApplicationDeps, navigationDeps);
    }
  }

  private static final class MMILoginComponentImpl implements MMILoginComponent {
    private final MMILoginComponentImpl mMILoginComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    /**
     * Typed as OkHttp's Call.Factory, the interface Retrofit uses to make calls, so the Retrofit
     * factory depends on that interface rather than on a concrete client.
     */
    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForApiProvider;

    private Provider<MMIGateway> provideNotificationGatewayProvider;

    private Provider<MMIInfrastructure> mMIInfrastructureProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PaymentLoadingInfrastructure> paymentLoadingInfrastructureProvider;

    private Provider<MMILoginViewModel> mMILoginViewModelProvider;

    private MMILoginComponentImpl(ApplicationDeps ApplicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(ApplicationDepsParam, navigationDepsParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This single entry limits the injected ViewModelFactoryProvider to MMILoginViewModel; the
      // raw cast fits the typed provider into a map of Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MMILoginViewModel.class, (Provider) mMILoginViewModelProvider);
    }

    /**
     * A new map and factory are built per call, but they all share the one view-model provider
     * created in initialize.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps ApplicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // Fields are assigned in dependency order, not declaration order. Each create call stores
      // the provider reference it is given, so using a field before it is assigned would store
      // null and fail on the first get().
      this.appRepositoryProvider = new AppRepositoryProvider(ApplicationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(ApplicationDepsParam);
      // The preferences helper provider is assigned on the line above because this configurator
      // factory needs it.
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // The Moshi and base-URL factories take no inputs, so they are created inline rather than
      // kept in fields.
      this.provideRetrofitForApiProvider = ApiModule_ProvideRetrofitForApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideBaseUrlFactory.create());
      this.provideNotificationGatewayProvider = MMIGatewayProvider_ProvideNotificationGatewayFactory.create(provideRetrofitForApiProvider);
      // The infrastructure gets the IO dispatcher, while the view model below receives the default
      // dispatcher.
      this.mMIInfrastructureProvider = MMIInfrastructure_Factory.create(provideNotificationGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // No caching wrapper is applied to the infrastructure provider, so the payment loader's
      // get() and the view model factory's get() each run MMIInfrastructure_Factory separately.
      this.paymentLoadingInfrastructureProvider = PaymentLoadingInfrastructure_Factory.create(appRepositoryProvider, (Provider) mMIInfrastructureProvider);
      // The raw casts let the infrastructure and payment-loading providers fill the MMIService and
      // PaymentLoadingService parameters. MMILoginViewModel_Factory receives their values as those
      // types, so the objects must implement them or view model creation throws
      // ClassCastException.
      this.mMILoginViewModelProvider = MMILoginViewModel_Factory.create((Provider) mMIInfrastructureProvider, screenNavigatorProvider, appRepositoryProvider, (Provider) paymentLoadingInfrastructureProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(MMILoginFragment fragment) {
      injectMMILoginFragment(fragment);
    }

    private MMILoginFragment injectMMILoginFragment(MMILoginFragment instance) {
      // Only the viewModelFactory member declared for BaseFragment is set; each injection gets a
      // fresh ViewModelFactoryProvider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps ApplicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps ApplicationDeps) {
        this.ApplicationDeps = ApplicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        // ApplicationDeps is queried on every get(), and a null helper throws NullPointerException
        // instead of reaching the configurator.
        return Preconditions.checkNotNullFromComponent(ApplicationDeps.getPreferencesHelper());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // The navigator is fetched anew for each view model built, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps ApplicationDeps;

      AppRepositoryProvider(ApplicationDeps ApplicationDeps) {
        this.ApplicationDeps = ApplicationDeps;
      }

      @Override
      public AppRepository get() {
        // Called both for PaymentLoadingInfrastructure and directly for the view model, so one
        // view model creation queries ApplicationDeps at least twice.
        return Preconditions.checkNotNullFromComponent(ApplicationDeps.appRepository());
      }
    }
  }
}
