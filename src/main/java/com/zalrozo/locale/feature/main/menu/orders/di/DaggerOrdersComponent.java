/*
 * Builds the orders feature's dependency graph from application and navigation dependencies and
 * uses it to fill an OrdersFragment. A caller gets a factory from factory(), calls create with
 * both dependency objects, then calls inject on the returned component. The component wires its
 * providers once in its constructor and keeps one lazily created OrdersViewModel. Every
 * OrdersViewModelFactory it hands to a fragment reaches that view model through the same cached
 * provider.
 */
package com.zalrozo.locale.feature.main.menu.orders.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.orders.screen.OrdersFragment;
import com.zalrozo.locale.feature.main.menu.orders.screen.OrdersFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.orders.screen.viewModel.OrdersViewModel;
import com.zalrozo.locale.feature.main.menu.orders.screen.viewModel.OrdersViewModelFactory;
import com.zalrozo.locale.feature.main.menu.orders.screen.viewModel.OrdersViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrdersComponent {
  private DaggerOrdersComponent() {
  }

  public static OrdersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrdersComponent.Factory {
    @Override
    public OrdersComponent create(ApplicationDeps appDeps, NavigationDeps navigationDeps) {
      // Both arguments are required, and a null one throws here instead of failing later inside a
      // provider.
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new OrdersComponentImpl(appDeps, navigationDeps);
    }
  }

  private static final class OrdersComponentImpl implements OrdersComponent {
    private final OrdersComponentImpl ordersComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the view model and later calls within this
     * component return that same instance.
     */
    private Provider<OrdersViewModel> ordersViewModelProvider;

    private OrdersComponentImpl(ApplicationDeps appDeps, NavigationDeps navigationDeps) {

      initialize(appDeps, navigationDeps);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps appDeps, final NavigationDeps navigationDeps) {
      // The two delegating providers are set first because the view model factory below captures
      // them when it is created; if it were built earlier, it would hold nulls.
      this.appRepositoryProvider = new AppRepositoryProvider(appDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.ordersViewModelProvider = DoubleCheck.provider(OrdersViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    }

    @Override
    public void inject(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    /**
     * Calls ordersViewModelFactory twice, so the base field and appViewModelFactory receive two
     * separate factory objects, though both map to the same cached view model provider.
     */
    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ordersViewModelFactory());
      OrdersFragment_MembersInjector.injectAppViewModelFactory(instance, ordersViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<OrdersViewModel> is not a
      // Provider<ViewModel> under Java generics; the map is immutable and holds only this one
      // entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrdersViewModel.class, (Provider) ordersViewModelProvider);
    }

    private OrdersViewModelFactory ordersViewModelFactory() {
      return new OrdersViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks the application dependencies on every get and throws if they return null.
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
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
