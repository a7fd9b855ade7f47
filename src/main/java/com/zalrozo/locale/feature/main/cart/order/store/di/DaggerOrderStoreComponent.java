/*
 * Builds the dependency graph for the order-store screen from ApplicationDeps and NavigationDeps
 * and uses it to inject OrderStoreFragment. factory() returns a Factory whose create null-checks
 * both arguments and builds OrderStoreComponentImpl. Its constructor wires every provider in
 * initialize before any injection can run. inject then gives the fragment a ViewModel factory
 * keyed by OrderStoreViewModel and a renderer map keyed by StoreItem. Repository, navigator and
 * preferences are read from the outside dependency sets each time a provider's get is called.
 */
package com.zalrozo.locale.feature.main.cart.order.store.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment;
import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment_MembersInjector;
import com.zalrozo.locale.feature.main.cart.order.store.viewmodel.OrderStoreViewModel;
import com.zalrozo.locale.feature.main.cart.order.store.viewmodel.OrderStoreViewModel_Factory;
import com.zalrozo.locale.feature.stores.list.StoreItem;
import com.zalrozo.locale.feature.stores.list.StoreItemRenderer;
import com.zalrozo.locale.feature.stores.list.StoreItemRenderer_Factory;
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel;
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOrderStoreComponent {
  private DaggerOrderStoreComponent() {
  }

  public static OrderStoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderStoreComponent.Factory {
    @Override
    public OrderStoreComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new OrderStoreComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class OrderStoreComponentImpl implements OrderStoreComponent {
    private final OrderStoreComponentImpl orderStoreComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    /**
     * Wrapped in DoubleCheck, so the first get creates the OrderStoreViewModel and later gets on
     * this component return that same instance.
     */
    private Provider<OrderStoreViewModel> orderStoreViewModelProvider;

    private Provider<StoresViewModel> storesViewModelProvider;

    /**
     * Unlike the two view-model providers, this one is not wrapped in DoubleCheck here; the
     * StoresViewModel provider it is built from is the cached one.
     */
    private Provider<StoreItemRenderer> storeItemRendererProvider;

    private OrderStoreComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds an immutable one-entry map. The raw Provider cast widens
      // Provider<OrderStoreViewModel> to Provider<ViewModel>, which Java generics do not allow
      // without it.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderStoreViewModel.class, ((Provider) orderStoreViewModelProvider));
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new ViewModelFactoryProvider is built on every injection, but the OrderStoreViewModel
      // provider inside it is the same cached one each time.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // StoreItem is the only key with a renderer. The same raw cast bridges
      // Provider<StoreItemRenderer> to the wildcard renderer type.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(StoreItem.class, ((Provider) storeItemRendererProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // The leaf providers are assigned first because the factory calls below receive these
      // fields' current values. storesViewModelProvider likewise comes before the renderer factory
      // that takes it.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      this.orderStoreViewModelProvider = DoubleCheck.provider((Provider) OrderStoreViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider));
      // This StoresViewModel is built without preferences. It is not in the ViewModel map, so the
      // fragment reaches it only through the store-item renderers.
      this.storesViewModelProvider = DoubleCheck.provider((Provider) StoresViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      this.storeItemRendererProvider = StoreItemRenderer_Factory.create(storesViewModelProvider);
    }

    @Override
    public void inject(OrderStoreFragment orderStoreFragment) {
      injectOrderStoreFragment(orderStoreFragment);
    }

    private OrderStoreFragment injectOrderStoreFragment(OrderStoreFragment instance) {
      // Sets the same two fields as OrderStoreFragment_MembersInjector.injectMembers, with the
      // base-class field first. It passes freshly built factory and map objects instead of going
      // through that class's providers.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      OrderStoreFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Reads from ApplicationDeps on every get and throws if the value is null.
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
        // Does the same per-call read and null check, against NavigationDeps.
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
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
