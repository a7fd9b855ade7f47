/*
 * Wires the payment confirmation screen from two outside holders, ApplicationDeps and
 * NavigationDeps. factory() returns a Factory whose create rejects null holders and builds the
 * component, whose constructor runs initialize to chain providers: preferences feed an OkHttp
 * configurator, then an HTTP client, Retrofit, an MMI gateway and MMIInfrastructure, which with
 * the app repository makes PaymentLoadingInfrastructure. That, plus the checkout handler,
 * repository, navigator, payment service infrastructure and default dispatcher, feeds the view
 * model provider. inject then gives PaymentConfirmationFragment a ViewModelFactoryProvider whose
 * map points PaymentConfirmationViewModel at that provider.
 */
package com.zalrozo.locale.feature.pay.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesIoDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.payService.PaymentServiceInfrastructure;
import com.zalrozo.locale.core.payService.PaymentServiceInfrastructure_Factory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideBaseUrlFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideMoshiFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideOkHttpFactory;
import com.zalrozo.locale.core.remote.ApiModule_ProvideRetrofitForApiFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigModule_ProvideOkHttpConfiguratorFactory;
import com.zalrozo.locale.core.remote.OkHttpConfigurator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.main.menu.credit_cards.di.CheckoutProviderModule_ProvideEnvironmentFactory;
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler;
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler_Factory;
import com.zalrozo.locale.feature.mmi.data.di.MMIGatewayProvider_ProvideNotificationGatewayFactory;
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure;
import com.zalrozo.locale.feature.mmi.data.internal.MMIInfrastructure_Factory;
import com.zalrozo.locale.feature.mmi.data.service.MMIGateway;
import com.zalrozo.locale.feature.pay.PaymentConfirmationFragment;
import com.zalrozo.locale.feature.pay.PaymentConfirmationViewModel;
import com.zalrozo.locale.feature.pay.PaymentConfirmationViewModel_Factory;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure;
import com.zalrozo.locale.feature.pay.core.PaymentLoadingInfrastructure_Factory;

import dagger.internal.Preconditions;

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
public final class DaggerPaymentConfirmationComponent {
  private DaggerPaymentConfirmationComponent() {
  }

  public static PaymentConfirmationComponent.Factory factory() {
    // Factory holds no state, so a new one per call behaves the same as any other.
    return new Factory();
  }

  private static final class Factory implements PaymentConfirmationComponent.Factory {
    @Override
    public PaymentConfirmationComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null holder throws here, at creation, instead of later when a provider first calls into
      // it.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new PaymentConfirmationComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class PaymentConfirmationComponentImpl implements PaymentConfirmationComponent {
    private final PaymentConfirmationComponentImpl paymentConfirmationComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize, and none is wrapped for caching there,
     * so every get() on the view model provider walks the chain again.
     */
    private Provider<CheckoutClientHandler> checkoutClientHandlerProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PaymentServiceInfrastructure> paymentServiceInfrastructureProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<OkHttpConfigurator> provideOkHttpConfiguratorProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitForApiProvider;

    private Provider<MMIGateway> provideNotificationGatewayProvider;

    private Provider<MMIInfrastructure> mMIInfrastructureProvider;

    private Provider<PaymentLoadingInfrastructure> paymentLoadingInfrastructureProvider;

    private Provider<PaymentConfirmationViewModel> paymentConfirmationViewModelProvider;

    private PaymentConfirmationComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      // The map and inject methods read the provider fields, which stay null until initialize has
      // run, so it must happen here before the component is returned.
      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Holds exactly one entry; the raw cast lets a Provider<PaymentConfirmationViewModel> stand
      // where a Provider<ViewModel> is expected.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PaymentConfirmationViewModel.class, ((Provider) paymentConfirmationViewModelProvider));
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new map and ViewModelFactoryProvider are built on each injection, but both point at the
      // same view model provider field.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // Checkout handling is built only from module factories, so it needs neither outside holder.
      this.checkoutClientHandlerProvider = CheckoutClientHandler_Factory.create(CheckoutProviderModule_ProvideEnvironmentFactory.create());
      // One AppRepositoryProvider is shared by three consumers: payment service infrastructure,
      // payment loading infrastructure and the view model.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.paymentServiceInfrastructureProvider = PaymentServiceInfrastructure_Factory.create(appRepositoryProvider);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      // Order matters from here down: each create call receives a field assigned just above, and
      // reading one before its assignment would pass null into the chain.
      this.provideOkHttpConfiguratorProvider = OkHttpConfigModule_ProvideOkHttpConfiguratorFactory.create(getPreferencesHelperProvider);
      this.provideOkHttpProvider = ApiModule_ProvideOkHttpFactory.create(provideOkHttpConfiguratorProvider);
      // Retrofit is assembled from a Moshi provider, the HTTP client provider and a base URL
      // provider.
      this.provideRetrofitForApiProvider = ApiModule_ProvideRetrofitForApiFactory.create(ApiModule_ProvideMoshiFactory.create(), provideOkHttpProvider, ApiModule_ProvideBaseUrlFactory.create());
      this.provideNotificationGatewayProvider = MMIGatewayProvider_ProvideNotificationGatewayFactory.create(provideRetrofitForApiProvider);
      // MMIInfrastructure gets the IO dispatcher, while the view model below gets the default
      // dispatcher.
      this.mMIInfrastructureProvider = MMIInfrastructure_Factory.create(provideNotificationGatewayProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The raw cast lets the MMIInfrastructure provider fill the slot typed Provider<MMIService>.
      this.paymentLoadingInfrastructureProvider = PaymentLoadingInfrastructure_Factory.create(appRepositoryProvider, (Provider) mMIInfrastructureProvider);
      // Raw casts let the handler, payment service infrastructure and loading infrastructure
      // providers fill slots typed for CheckoutClientService, PaymentService and
      // PaymentLoadingService.
      this.paymentConfirmationViewModelProvider = PaymentConfirmationViewModel_Factory.create((Provider) checkoutClientHandlerProvider, appRepositoryProvider, screenNavigatorProvider, (Provider) paymentServiceInfrastructureProvider, (Provider) paymentLoadingInfrastructureProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(PaymentConfirmationFragment paymentConfirmationFragment) {
      // The returned fragment is discarded; injection works by mutating the passed instance.
      injectPaymentConfirmationFragment(paymentConfirmationFragment);
    }

    private PaymentConfirmationFragment injectPaymentConfirmationFragment(
        PaymentConfirmationFragment instance) {
      // Only the view model factory is set on the fragment; injection itself never calls the view
      // model provider's get().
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
        // Throws if ApplicationDeps returns null, so a missing repository surfaces at the first
        // get() rather than inside a consumer; whether the same repository comes back each time is
        // up to ApplicationDeps.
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
        // The navigator is fetched from NavigationDeps on every get(), with the same null check as
        // the repository.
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
        // Read lazily, so the preferences helper is only requested when the HTTP configurator
        // chain is first resolved.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
