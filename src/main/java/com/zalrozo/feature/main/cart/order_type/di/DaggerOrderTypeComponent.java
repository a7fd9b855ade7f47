/*
 * Builds the object graph for the order type screen. factory() returns a Factory whose create
 * rejects null dependency holders and then builds a component, and that component's constructor
 * wires its providers once. The repository and navigator providers read from ApplicationDeps and
 * NavigationDeps on each get, and they feed a memoized OrderTypeViewModel provider.
 * inject(OrderTypeFragment) fills both of the fragment's view model factory fields, each with a
 * new factory backed by that same memoized provider.
 */
package com.zalrozo.feature.main.cart.order_type.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.feature.main.cart.order_type.OrderTypeFragment;
import com.zalrozo.feature.main.cart.order_type.OrderTypeFragment_MembersInjector;
import com.zalrozo.feature.main.cart.order_type.viewmodel.OrderTypeViewModel;
import com.zalrozo.feature.main.cart.order_type.viewmodel.OrderTypeViewModelFactory;
import com.zalrozo.feature.main.cart.order_type.viewmodel.OrderTypeViewModel_Factory;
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

public final class DaggerOrderTypeComponent {
  private DaggerOrderTypeComponent() {
  }

  public static OrderTypeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderTypeComponent.Factory {
    @Override
    public OrderTypeComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // These checks fail with NullPointerException at creation, not later when a provider's get()
      // first reads from a null holder.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new OrderTypeComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class OrderTypeComponentImpl implements OrderTypeComponent {
    private final OrderTypeComponentImpl orderTypeComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Set in initialize to a DoubleCheck wrapper, so the first get() builds one OrderTypeViewModel
     * and every later get() on this component returns that same instance.
     */
    private Provider<OrderTypeViewModel> orderTypeViewModelProvider;

    private OrderTypeComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<OrderTypeViewModel> is not a Provider<ViewModel>, even though every value it
      // yields is one. The map holds exactly this one entry and cannot be modified.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderTypeViewModel.class, (Provider) orderTypeViewModelProvider);
    }

    private OrderTypeViewModelFactory orderTypeViewModelFactory() {
      return new OrderTypeViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // Both dependency providers must be assigned before the view model provider below, because
      // OrderTypeViewModel_Factory.create stores the provider references it receives at that
      // moment. Assigning them later would leave it holding nulls.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.orderTypeViewModelProvider = DoubleCheck.provider((Provider) OrderTypeViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(OrderTypeFragment fragment) {
      injectOrderTypeFragment(fragment);
    }

    private OrderTypeFragment injectOrderTypeFragment(OrderTypeFragment instance) {
      // The base class field is set first. Each orderTypeViewModelFactory() call builds a new
      // factory and map, so the two fields get distinct factory objects that both wrap the same
      // memoized view model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, orderTypeViewModelFactory());
      OrderTypeFragment_MembersInjector.injectAppViewModelFactory(instance, orderTypeViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // The repository is not cached here and is read from ApplicationDeps on every get(). A
        // null result fails right away with NullPointerException instead of reaching the view
        // model.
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
        // Same pattern as the repository provider: each get() reads NavigationDeps again and
        // rejects a null navigator.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
