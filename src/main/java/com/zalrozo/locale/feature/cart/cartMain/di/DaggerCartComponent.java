/*
 * Builds the dependency graph for the cart screen with Dagger. The Factory rejects null dependency
 * holders and creates a CartComponentImpl. Its initialize method wires providers in dependency
 * order: preferences, then the OkHttp configurator, the OkHttp call factory, Retrofit, the
 * gateway, MMIInfrastructure, PaymentLoadingInfrastructure and finally CartViewModel. Small
 * adapter providers pull repository, preferences and navigator objects from ApplicationDeps and
 * NavigationDeps on each get(). inject(CartFragment) gives the fragment a ViewModelFactoryProvider
 * backed by a one-entry map from the CartViewModel class to its provider. No provider here is
 * wrapped in a caching holder such as DoubleCheck.
 */
package com.zalrozo.locale.feature.cart.cartMain.di;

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
import com.zalrozo.locale.feature.cart.cartMain.CartFragment;
import com.zalrozo.locale.feature.cart.cartMain.CartViewModel;
import com.zalrozo.locale.feature.cart.cartMain.CartViewModel_Factory;
import com.zalrozo.locale.feature.mmi.data.di.MMIGatewayProvider_ProvideNotificationGatewayFactory;
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure;
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure_Factory;
import com.zalrozo.locale.feature.mmi.data.service.MMIGateway;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure_Factory;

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
public final class DaggerCartComponent {
  private DaggerCartComponent() {
  }

  // Entry point for callers; each create on the returned factory yields a separate component with
  // its own provider graph.
  public static CartComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CartComponent.Factory {
    @Override
    public CartComponent create(ApplicationDeps appDeps, NavigationDeps navigationDeps) {
      // Both holders are checked here, so a null fails at component creation with a
      // NullPointerException instead of later inside a provider's get().
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new CartComponentImpl(appDeps, navigationDeps);
    }
  }

  private static final class CartComponentImpl implements CartComponent {
    private final CartComponentImpl cartComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, in initialize, and only read after that; the
     * fields are not final because assignment happens in a separate method rather than in the
     * constructor body.
     */
    private Provider<AppRepository> appRepositoryProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<MMIInfrastructure> mMIInfrastructureProvider;

    private Provider<PaymentLoadingInfrastructure> paymentLoadingInfrastructureProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<Retrofit> provideRetrofitForApiProvider;

    private Provider<MMIGateway> provideNotificationGatewayProvider;

    private CartComponentImpl(ApplicationDeps appDeps, NavigationDeps navigationDepsParam) {
      initialize(appDeps, navigationDepsParam);
    }

    /**
     * The map has a single entry, so the resulting factory can only supply CartViewModel. The raw
     * cast is needed because Provider<CartViewModel> is not a subtype of Provider<ViewModel> under
     * Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CartViewModel.class, (Provider) cartViewModelProvider);
    }

    /**
     * A new ViewModelFactoryProvider and map are built on every call, so each injected fragment
     * gets its own factory object over the same shared providers.
     */
    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps appDeps, final NavigationDeps navigationDepsParam) {
      // Order matters here. Each create call captures the provider fields passed to it at that
      // moment, so a field used before its assignment line would be captured as null.
      this.appRepositoryProvider = new AppRepositoryProvider(appDeps);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(appDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // The Moshi and base URL factories take no inputs, so they are created inline rather than
      // stored in fields.
      this.provideRetrofitForApiProvider = ApiModule_ProvideRetrofitForApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideBaseUrlFactory.create());
      this.provideNotificationGatewayProvider = MMIGatewayProvider_ProvideNotificationGatewayFactory.create(provideRetrofitForApiProvider);
      // MMIInfrastructure receives the IO dispatcher, while CartViewModel further down receives
      // the default dispatcher.
      this.mMIInfrastructureProvider = MMIInfrastructure_Factory.create(provideNotificationGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The raw cast of mMIInfrastructureProvider passes it where the factory's declared parameter
      // type differs from Provider<MMIInfrastructure>. The same raw-cast pattern is used on the
      // next line.
      this.paymentLoadingInfrastructureProvider = PaymentLoadingInfrastructure_Factory.create(appRepositoryProvider, (Provider) mMIInfrastructureProvider);
      // CartViewModel depends on six inputs: the repository, preferences, the navigator, both
      // infrastructure providers and the default dispatcher. All of them must be assigned above
      // this line.
      this.cartViewModelProvider = CartViewModel_Factory.create(appRepositoryProvider, getPreferencesHelperProvider, screenNavigatorProvider, (Provider) mMIInfrastructureProvider, (Provider) paymentLoadingInfrastructureProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      // Only the base fragment's view-model factory member is set for CartFragment.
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
        // The repository is fetched from appDeps on every get(), not once at creation. A null
        // result makes checkNotNullFromComponent throw a NullPointerException.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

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

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // Same lazy lookup as above, against the navigation holder rather than the application
        // holder.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
