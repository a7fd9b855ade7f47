/*
 * Builds the dependency graph for the products list screen and injects it into
 * ProductsListFragment. The static factory() returns a factory. Its create call checks the three
 * inputs for null and builds one component that holds them. The component wires lazy providers in
 * initialize, where the repository and navigator lookups feed one memoized ProductsListViewModel.
 * Each inject call hands the fragment the product list the component was created with, a renderer
 * map for ProductItem rows and a view model factory keyed by ProductsListViewModel, so the
 * renderers and the factory reach the same view model instance.
 */
package com.zalrozo.locale.feature.main.brands.details.products.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.brands.details.products.ProductsListFragment;
import com.zalrozo.locale.feature.main.brands.details.products.ProductsListFragment_MembersInjector;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItemRenderer;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItemRenderer_Factory;
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel;
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModelFactory;
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerProductsListComponent {
  private DaggerProductsListComponent() {
  }

  public static ProductsListComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProductsListComponent.Factory {
    @Override
    public ProductsListComponent create(ArrayList<ProductItem> items, ApplicationDeps appDeps,
        NavigationDeps navigationDeps) {
      // Each argument is checked here at create time, so a null throws NullPointerException before
      // any provider is built rather than later during injection.
      Preconditions.checkNotNull(items);
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes the items last, unlike create, so keep this argument order in step
      // with the constructor's signature.
      return new ProductsListComponentImpl(appDeps, navigationDeps, items);
    }
  }

  private static final class ProductsListComponentImpl implements ProductsListComponent {
    /**
     * Holds the list passed to create with no copy made here, and is handed as is to
     * injectProductItems on every inject call.
     */
    private final ArrayList<ProductItem> productItems;

    private final ProductsListComponentImpl productsListComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Memoized by DoubleCheck in initialize, so the first get creates the view model and every
     * later get on this component returns that same object.
     */
    private Provider<ProductsListViewModel> productsListViewModelProvider;

    /**
     * Not memoized, so each get builds a new ProductItemRenderer, but each one receives the shared
     * view model from productsListViewModelProvider.
     */
    private Provider<ProductItemRenderer> productItemRendererProvider;

    private ProductsListComponentImpl(ApplicationDeps appDepsParam,
        NavigationDeps navigationDepsParam, ArrayList<ProductItem> itemsParam) {
      this.productItems = itemsParam;
      initialize(appDepsParam, navigationDepsParam, itemsParam);
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // Rebuilt on every call. The raw Provider cast lets the renderer provider fit the map's
      // wildcard value type, and the single entry means ProductItem is the only item class given a
      // renderer here.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(ProductItem.class, (Provider) productItemRendererProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A one-entry map, so the factory built from it can supply ProductsListViewModel and no
      // other view model class; the raw cast makes the typed provider fit Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProductsListViewModel.class, (Provider) productsListViewModelProvider);
    }

    private ProductsListViewModelFactory productsListViewModelFactory() {
      // A new factory is made per inject call, but it reads from the memoized provider, so every
      // factory hands out the same view model.
      return new ProductsListViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps appDepsParam,
        final NavigationDeps navigationDepsParam, final ArrayList<ProductItem> itemsParam) {
      // The two lookup providers must be assigned first because the factories created below
      // capture these field values when created; moving them later would give those factories null
      // providers.
      this.appRepositoryProvider = new AppRepositoryProvider(appDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.productsListViewModelProvider = DoubleCheck.provider((Provider) ProductsListViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      // Must follow the view model provider's assignment so the renderer factory captures the
      // memoized provider and not null.
      this.productItemRendererProvider = ProductItemRenderer_Factory.create(productsListViewModelProvider);
    }

    @Override
    public void inject(ProductsListFragment target) {
      injectProductsListFragment(target);
    }

    private ProductsListFragment injectProductsListFragment(ProductsListFragment instance) {
      // All three members are set on each inject call, so injecting a second fragment gives it the
      // same list and view model but new map and factory objects.
      ProductsListFragment_MembersInjector.injectProductItems(instance, productItems);
      ProductsListFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      ProductsListFragment_MembersInjector.injectAppViewModelFactory(instance, productsListViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps appDeps;

      AppRepositoryProvider(ApplicationDeps appDepsParam) {
        this.appDeps = appDepsParam;
      }

      @Override
      public AppRepository get() {
        // Calls appDeps on every get with no caching of its own, and a null result throws
        // NullPointerException through checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(appDeps.appRepository());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDepsParam) {
        this.navigationDeps = navigationDepsParam;
      }

      @Override
      public ScreenNavigator get() {
        // Looks up the navigator on each get. As with the repository, a null from navigationDeps
        // fails here at first use rather than when the component is created.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
