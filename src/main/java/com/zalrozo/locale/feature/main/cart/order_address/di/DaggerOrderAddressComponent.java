/*
 * Builds the object graph for the order address screen with Dagger. factory() returns a Factory
 * whose create takes four launch values and two dependency holders and returns a component. In
 * initialize, the component wraps the launch values and the holders' getters as providers and
 * builds one memoized view model provider from them. inject(fragment) then sets the fragment's
 * view model factories and its item renderer map. Both factories handed to the fragment wrap that
 * same provider, which creates the view model at most once per component.
 */
package com.zalrozo.locale.feature.main.cart.order_address.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment;
import com.zalrozo.locale.feature.main.cart.order_address.OrderAddressFragment_MembersInjector;
import com.zalrozo.locale.feature.main.cart.order_address.legacy.AddressItem;
import com.zalrozo.locale.feature.main.cart.order_address.legacy.AddressItemRenderer_Factory;
import com.zalrozo.locale.feature.main.cart.order_address.viewmodel.OrderAddressViewModel;
import com.zalrozo.locale.feature.main.cart.order_address.viewmodel.OrderAddressViewModelFactory;
import com.zalrozo.locale.feature.main.cart.order_address.viewmodel.OrderAddressViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderAddressComponent {
  private DaggerOrderAddressComponent() {
  }

  /**
   * Each call returns a new Factory, and each create call on it builds a separate component with
   * its own view model provider.
   */
  public static OrderAddressComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderAddressComponent.Factory {
    @Override
    public OrderAddressComponent create(boolean isLunchedFromLocateMe, double userLat,
        double userLng, boolean selectAddressNearBy, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      Preconditions.checkNotNull(isLunchedFromLocateMe);
      Preconditions.checkNotNull(userLat);
      Preconditions.checkNotNull(userLng);
      Preconditions.checkNotNull(selectAddressNearBy);
      // The two holders are only read later, inside the providers' get, so without these checks a
      // null holder would fail at first use rather than at creation.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The argument order differs from create's parameters: the two dependency holders come first
      // here.
      return new OrderAddressComponentImpl(applicationDeps, navigationDeps, isLunchedFromLocateMe, userLat, userLng, selectAddressNearBy);
    }
  }

  private static final class OrderAddressComponentImpl implements OrderAddressComponent {
    private final OrderAddressComponentImpl orderAddressComponentImpl = this;

    private Provider<Boolean> isLunchedFromLocateMeProvider;

    private Provider<Double> userLatProvider;

    private Provider<Double> userLngProvider;

    private Provider<Boolean> selectAddressNearByProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    /**
     * Memoized through DoubleCheck in initialize, so the view model is built at most once per
     * component and shared by every factory from orderAddressViewModelFactory.
     */
    private Provider<OrderAddressViewModel> orderAddressViewModelProvider;

    private OrderAddressComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Boolean isLunchedFromLocateMeParam,
        Double userLatParam, Double userLngParam, Boolean selectAddressNearByParam) {

      initialize(applicationDepsParam, navigationDepsParam, isLunchedFromLocateMeParam, userLatParam, userLngParam, selectAddressNearByParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics do not accept a
      // Provider<OrderAddressViewModel> as a Provider<ViewModel>. The map has one entry, so only
      // OrderAddressViewModel can be looked up through it.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderAddressViewModel.class, (Provider) orderAddressViewModelProvider);

    }

    private OrderAddressViewModelFactory orderAddressViewModelFactory(
        ) {
      // Builds a new factory and a new map on each call. inject calls this twice, yet both
      // factories share orderAddressViewModelProvider.
      return new OrderAddressViewModelFactory(mapOfClassOfAndProviderOfViewModel());

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // create returns a shared factory, but its get builds a new AddressItemRenderer on each
      // call, so renderers are not shared between lookups.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(AddressItem.class, (Provider) AddressItemRenderer_Factory.create());

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Boolean isLunchedFromLocateMeParam,
        final Double userLatParam, final Double userLngParam, final Boolean selectAddressNearByParam) {
      // Order matters: OrderAddressViewModel_Factory.create reads these fields when it is called,
      // so all seven must be assigned before the view model provider is built. Building it earlier
      // would pass null providers.
      this.isLunchedFromLocateMeProvider = InstanceFactory.create(isLunchedFromLocateMeParam);
      this.userLatProvider = InstanceFactory.create(userLatParam);
      this.userLngProvider = InstanceFactory.create(userLngParam);
      this.selectAddressNearByProvider = InstanceFactory.create(selectAddressNearByParam);
      // These three delegate to the holders on every get without caching, so each repeated get
      // asks the holder again.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      this.orderAddressViewModelProvider = DoubleCheck.provider(OrderAddressViewModel_Factory.create(isLunchedFromLocateMeProvider, userLatProvider, userLngProvider, selectAddressNearByProvider, appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider));
    }

    @Override
    public void inject(OrderAddressFragment fragment) {
      injectOrderAddressFragment(fragment);
    }

    private OrderAddressFragment injectOrderAddressFragment(OrderAddressFragment instance) {
      // The base fragment's factory and the fragment's own appViewModelFactory become two distinct
      // factory objects backed by the same view model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, orderAddressViewModelFactory());
      OrderAddressFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      OrderAddressFragment_MembersInjector.injectAppViewModelFactory(instance, orderAddressViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // checkNotNullFromComponent throws NullPointerException if the holder returns null, so a
        // null never reaches the view model constructor.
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
        // Same null check as the repository provider, applied to the navigator from
        // NavigationDeps.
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
        // Same null check, applied to the preferences helper from ApplicationDeps.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
