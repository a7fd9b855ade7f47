/*
 * Builds the object graph for the order date-time screen from two outside dependency sets, then
 * fills the fragment's view-model factory fields. A caller gets a factory, passes ApplicationDeps
 * and NavigationDeps to create, and then calls inject on the fragment. The component wires a
 * repository provider and a navigator provider into one memoized view-model provider. Every
 * factory handed to the fragment reaches that provider through a one-entry class map, so repeated
 * injections from the same component share a single view model.
 */
package com.zalrozo.feature.main.cart.order_datetime.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.feature.main.cart.order_datetime.OrderDateTimeFragment;
import com.zalrozo.feature.main.cart.order_datetime.OrderDateTimeFragment_MembersInjector;
import com.zalrozo.feature.main.cart.order_datetime.viewmodel.OrderDateTimeViewModel;
import com.zalrozo.feature.main.cart.order_datetime.viewmodel.OrderDateTimeViewModelFactory;
import com.zalrozo.feature.main.cart.order_datetime.viewmodel.OrderDateTimeViewModel_Factory;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderDateTimeComponent {
  private DaggerOrderDateTimeComponent() {
  }

  /**
   * Returns a new stateless factory on each call, so components built through it share no state.
   */
  public static OrderDateTimeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderDateTimeComponent.Factory {
    @Override
    public OrderDateTimeComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Both dependency sets are checked before anything is built, so a null argument fails here
      // with a NullPointerException and not later inside a provider's get call.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new OrderDateTimeComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class OrderDateTimeComponentImpl implements OrderDateTimeComponent {
    private final OrderDateTimeComponentImpl orderDateTimeComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<OrderDateTimeViewModel> orderDateTimeViewModelProvider;

    private OrderDateTimeComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // The two dependency providers call into their dependency sets on every get and keep
      // nothing. DoubleCheck wraps the view-model factory so it runs at most once per component,
      // and later get calls return that same instance.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.orderDateTimeViewModelProvider = DoubleCheck.provider(OrderDateTimeViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(OrderDateTimeFragment fragment) {
      injectOrderDateTimeFragment(fragment);
    }

    private OrderDateTimeFragment injectOrderDateTimeFragment(OrderDateTimeFragment instance) {
      // orderDateTimeViewModelFactory is called twice, so the two fields hold distinct factory
      // objects, but both resolve through the same memoized provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, orderDateTimeViewModelFactory());
      OrderDateTimeFragment_MembersInjector.injectAppViewModelFactory(instance, orderDateTimeViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics are invariant: a Provider of
      // OrderDateTimeViewModel is not a Provider of ViewModel. The map holds only this one class
      // key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderDateTimeViewModel.class, ((Provider) orderDateTimeViewModelProvider));
    }

    private OrderDateTimeViewModelFactory orderDateTimeViewModelFactory() {
      return new OrderDateTimeViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // The dependency set is asked again on every call, and a null result throws a
        // NullPointerException here before it can reach the view model constructor.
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
