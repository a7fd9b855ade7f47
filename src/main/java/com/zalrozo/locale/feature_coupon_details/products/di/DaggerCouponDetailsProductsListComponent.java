/*
 * Assembles the dependency graph for the coupon products list screen and injects it into
 * CouponDetailsProductsListFragment. factory().create takes a coupon ID and two dependency holders
 * and builds CouponDetailsProductsListComponentImpl, whose initialize wires all providers once:
 * three adapters read PreferencesHelper, AppRepository and ScreenNavigator from the holders, and
 * these feed two view models cached per component by DoubleCheck. inject then fills the fragment's
 * fields with view model factories and a renderer map built from those providers.
 */
package com.zalrozo.locale.feature_coupon_details.products.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItemRenderer;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItemRenderer_Factory;
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel;
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel_Factory;
import com.zalrozo.locale.feature_coupon_details.products.CouponDetailsProductsListFragment;
import com.zalrozo.locale.feature_coupon_details.products.CouponDetailsProductsListFragment_MembersInjector;
import com.zalrozo.locale.feature_coupon_details.products.viewmodel.CouponDetailsProductsListViewModel;
import com.zalrozo.locale.feature_coupon_details.products.viewmodel.CouponDetailsProductsListViewModelFactory;
import com.zalrozo.locale.feature_coupon_details.products.viewmodel.CouponDetailsProductsListViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCouponDetailsProductsListComponent {
  private DaggerCouponDetailsProductsListComponent() {
  }

  public static CouponDetailsProductsListComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CouponDetailsProductsListComponent.Factory {
    @Override
    public CouponDetailsProductsListComponent create(int couponId,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // couponId is an int, so it is boxed before this check and can never be null; only the two
      // dependency holders can fail here.
      Preconditions.checkNotNull(couponId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes its arguments in a different order from create, with the holders
      // first and couponId last.
      return new CouponDetailsProductsListComponentImpl(applicationDeps, navigationDeps, couponId);
    }
  }

  /**
   * Each adapter below keeps only its holder and asks it again on every get, so any caching is up
   * to the holder; checkNotNullFromComponent throws when the holder returns null.
   */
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

  private static final class AppRepositoryProvider implements Provider<AppRepository> {
    private final ApplicationDeps applicationDeps;

    AppRepositoryProvider(ApplicationDeps applicationDeps) {
      this.applicationDeps = applicationDeps;
    }

    @Override
    public AppRepository get() {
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

  private static final class CouponDetailsProductsListComponentImpl implements CouponDetailsProductsListComponent {
    private final CouponDetailsProductsListComponentImpl couponDetailsProductsListComponentImpl = this;

    private Provider<Integer> couponIdProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<CouponDetailsProductsListViewModel> couponDetailsProductsListViewModelProvider;

    private Provider<ProductsListViewModel> productsListViewModelProvider;

    private Provider<ProductItemRenderer> productItemRendererProvider;

    private CouponDetailsProductsListComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer couponIdParam) {

      initialize(applicationDepsParam, navigationDepsParam, couponIdParam);

    }

    /**
     * Registers only CouponDetailsProductsListViewModel against its cached provider; the raw
     * Provider cast lets that specific provider fill a Provider<ViewModel> slot.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CouponDetailsProductsListViewModel.class, (Provider) couponDetailsProductsListViewModelProvider);
    }

    /**
     * A new factory object is built on each call, but every one wraps the same DoubleCheck
     * provider, so all of them lead to the one view model this component caches.
     */
    private CouponDetailsProductsListViewModelFactory couponDetailsProductsListViewModelFactory(
        ) {
      return new CouponDetailsProductsListViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only ProductItem has a renderer entry; the raw cast lets ProductItemRenderer's provider fill
     * the wildcard-typed map value.
     */
    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(ProductItem.class, (Provider) productItemRendererProvider);
    }

    /**
     * Order matters: each factory stores the provider reference it receives when created, so a
     * provider must be assigned before any factory that uses it; building the view model provider
     * before appRepositoryProvider would store null.
     */
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer couponIdParam) {
      this.couponIdProvider = InstanceFactory.create(couponIdParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck makes this view model one per component: the first get builds it and later
      // calls return that same object.
      this.couponDetailsProductsListViewModelProvider = DoubleCheck.provider(CouponDetailsProductsListViewModel_Factory.create(couponIdProvider, getPreferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider));
      this.productsListViewModelProvider = DoubleCheck.provider(ProductsListViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      // Renderers are not wrapped in DoubleCheck, so this component adds no renderer caching,
      // while the ProductsListViewModel they receive comes from the cached provider.
      this.productItemRendererProvider = ProductItemRenderer_Factory.create(productsListViewModelProvider);
    }

    @Override
    public void inject(CouponDetailsProductsListFragment fragment) {
      injectCouponDetailsProductsListFragment(fragment);
    }

    private CouponDetailsProductsListFragment injectCouponDetailsProductsListFragment(
        CouponDetailsProductsListFragment instance) {
      // The two view model factory fields receive separately built factories that wrap the same
      // providers.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, couponDetailsProductsListViewModelFactory());
      CouponDetailsProductsListFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      CouponDetailsProductsListFragment_MembersInjector.injectAppViewModelFactory(instance, couponDetailsProductsListViewModelFactory());
      return instance;
    }
  }
}
