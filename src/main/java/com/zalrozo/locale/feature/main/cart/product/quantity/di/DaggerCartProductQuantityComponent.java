/*
 * Builds the object graph for the cart product quantity screen from a product id and two
 * dependency holders. The factory checks its inputs and creates the component, whose initialize
 * wires the providers. The id becomes a constant provider, the repository and navigator are
 * fetched from the holders on demand, and all three feed a memoized view model provider. inject
 * hands the fragment view model factories backed by a one-entry map from the view model class to
 * that provider, so lookups through either factory in one component yield the same view model
 * instance.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.cart.product.quantity.CartProductQuantityFragment;
import com.zalrozo.locale.feature.main.cart.product.quantity.CartProductQuantityFragment_MembersInjector;
import com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel.CartProductQuantityViewModel;
import com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel.CartProductQuantityViewModelFactory;
import com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel.CartProductQuantityViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCartProductQuantityComponent {
  private DaggerCartProductQuantityComponent() {}

  /**
   * Each call returns a new, stateless factory; all state lives in the components it creates.
   */
  public static CartProductQuantityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CartProductQuantityComponent.Factory {
    @Override
    public CartProductQuantityComponent create(
        int cartProductId,
        ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      Preconditions.checkNotNull(cartProductId);
      // A null holder fails here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The argument order differs from create's: the constructor takes the holders first and the
      // id last, boxed to Integer.
      return new CartProductQuantityComponentImpl(applicationDeps, navigationDeps, cartProductId);
    }
  }

  private static final class CartProductQuantityComponentImpl implements CartProductQuantityComponent {
    private final CartProductQuantityComponentImpl cartProductQuantityComponentImpl = this;

    private Provider<Integer> cartProductIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<CartProductQuantityViewModel> cartProductQuantityViewModelProvider;

    private CartProductQuantityComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer cartProductIdParam) {
      initialize(applicationDepsParam, navigationDepsParam, cartProductIdParam);
    }

    /**
     * Builds a new factory on each call, but every such factory shares the same memoized view
     * model provider through the map.
     */
    private CartProductQuantityViewModelFactory cartProductQuantityViewModelFactory() {
      return new CartProductQuantityViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets the view model provider stand in for Provider<ViewModel>; the
      // map is immutable and holds only one class key, so a request for any other class finds no
      // entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CartProductQuantityViewModel.class, (Provider) cartProductQuantityViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer cartProductIdParam) {
      // The three input providers are assigned first because the view model factory created below
      // captures their current values.
      this.cartProductIdProvider = InstanceFactory.create(cartProductIdParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck makes this provider call the factory once and return that instance afterwards,
      // so the repository and navigator are read from the holders only on the first get.
      this.cartProductQuantityViewModelProvider = DoubleCheck.provider((Provider) CartProductQuantityViewModel_Factory.create(cartProductIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(CartProductQuantityFragment cartProductQuantityFragment) {
      injectCartProductQuantityFragment(cartProductQuantityFragment);
    }

    private CartProductQuantityFragment injectCartProductQuantityFragment(
        CartProductQuantityFragment instance) {
      // The fragment receives two separate factory objects, one through the base class injector
      // and one through its own, both backed by the same view model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, cartProductQuantityViewModelFactory());
      CartProductQuantityFragment_MembersInjector.injectAppViewModelFactory(instance, cartProductQuantityViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks the holder on every get, and a null result throws NullPointerException; the only
        // consumer shown is memoized, so this runs at most once per component.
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
        // Same pattern as the repository provider: the holder is asked on each get, and a null
        // navigator throws.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
