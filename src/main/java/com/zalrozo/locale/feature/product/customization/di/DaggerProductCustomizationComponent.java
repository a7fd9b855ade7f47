/*
 * Assembles the objects that the product customization screen needs and injects them into its
 * fragment. `factory()` hands out a `Factory` whose `create` checks the screen arguments and the
 * two dependency sets, then builds a `ProductCustomizationComponentImpl`. Its `initialize` wraps
 * each argument in a fixed-value provider and adapts `ApplicationDeps` and `NavigationDeps` into
 * providers. It builds one cached view model provider that every renderer shares, then wires a map
 * from list item class to renderer provider, closing a dependency cycle through placeholder
 * factories. `inject` then fills the fragment's fields from this graph, so each component instance
 * owns exactly one view model.
 */
package com.zalrozo.locale.feature.product.customization.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.product.customization.ProductCustomizationFragment;
import com.zalrozo.locale.feature.product.customization.ProductCustomizationFragment_MembersInjector;
import com.zalrozo.locale.feature.product.customization.list.DeliveryTimeSlotsItem;
import com.zalrozo.locale.feature.product.customization.list.DeliveryTimeSlotsItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.DeliveryTimeSlotsItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.GridIngredientItem;
import com.zalrozo.locale.feature.product.customization.list.GridIngredientItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.GridIngredientItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItem;
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.GridIngredientsRecyclerViewItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.IngredientItem;
import com.zalrozo.locale.feature.product.customization.list.IngredientItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.IngredientItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.IngredientRecyclerViewItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.IngredientRecyclerViewItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.IngredientsRecyclerViewItem;
import com.zalrozo.locale.feature.product.customization.list.SectionTitleItem;
import com.zalrozo.locale.feature.product.customization.list.SectionTitleItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.SizeItem;
import com.zalrozo.locale.feature.product.customization.list.SizeItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.SizeItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItem;
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItemRenderer;
import com.zalrozo.locale.feature.product.customization.list.SizesRecyclerViewItemRenderer_Factory;
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel;
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModelFactory;
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerProductCustomizationComponent {
  private DaggerProductCustomizationComponent() {
  }

  /**
   * Returns a new stateless `Factory` on each call, so callers may keep or discard it freely.
   */
  public static ProductCustomizationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns the screen arguments plus the two dependency sets into a ready component; it keeps no
   * state between calls, so each `create` yields an independent graph.
   */
  private static final class Factory implements ProductCustomizationComponent.Factory {
    @Override
    public ProductCustomizationComponent create(int menuItemId, int cartItemId,
        boolean shouldEditSavedItem, boolean isLaunchedFromCouponWithMandatoryChoice,
        boolean isLunchedFromSuggestedProducts, boolean isLaunchedFromCouponBox,
        boolean IsLastProductInCouponBox, int couponId, int currentSubCouponCount,
        int totalSubCouponCount, String currentCouponName, String currentCouponImgUrl,
        int suggestedProductSize, boolean isLaunchedFromAddSubscriptionMeals, int orderId,
        int subscriptionUserId, ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // The primitive arguments are autoboxed before the check, so these checks on ints and
      // booleans can never fail; only the two strings and the two dependency objects can throw
      // `NullPointerException` here.
      Preconditions.checkNotNull(menuItemId);
      Preconditions.checkNotNull(cartItemId);
      Preconditions.checkNotNull(shouldEditSavedItem);
      Preconditions.checkNotNull(isLaunchedFromCouponWithMandatoryChoice);
      Preconditions.checkNotNull(isLunchedFromSuggestedProducts);
      Preconditions.checkNotNull(isLaunchedFromCouponBox);
      Preconditions.checkNotNull(IsLastProductInCouponBox);
      Preconditions.checkNotNull(couponId);
      Preconditions.checkNotNull(currentSubCouponCount);
      Preconditions.checkNotNull(totalSubCouponCount);
      // Both coupon strings must be non-null, because a null here stops component creation with
      // `NullPointerException`.
      Preconditions.checkNotNull(currentCouponName);
      Preconditions.checkNotNull(currentCouponImgUrl);
      Preconditions.checkNotNull(suggestedProductSize);
      Preconditions.checkNotNull(isLaunchedFromAddSubscriptionMeals);
      Preconditions.checkNotNull(orderId);
      Preconditions.checkNotNull(subscriptionUserId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The implementation constructor takes the dependency objects first and the screen arguments
      // after, and the primitives are boxed into `Integer` and `Boolean` at this call.
      return new ProductCustomizationComponentImpl(applicationDeps, navigationDeps, menuItemId, cartItemId, shouldEditSavedItem, isLaunchedFromCouponWithMandatoryChoice, isLunchedFromSuggestedProducts, isLaunchedFromCouponBox, IsLastProductInCouponBox, couponId, currentSubCouponCount, totalSubCouponCount, currentCouponName, currentCouponImgUrl, suggestedProductSize, isLaunchedFromAddSubscriptionMeals, orderId, subscriptionUserId);
    }
  }

  /**
   * Holds the providers for one screen instance; every provider field is assigned once in
   * `initialize` and never reassigned.
   */
  private static final class ProductCustomizationComponentImpl implements ProductCustomizationComponent {
    /**
     * Kept so that `injectProductCustomizationFragment` can fetch the preferences helper straight
     * from the dependencies, apart from the provider used by the view model.
     */
    private final ApplicationDeps applicationDeps;

    private final ProductCustomizationComponentImpl productCustomizationComponentImpl = this;

    /**
     * Each argument provider returns the same boxed value on every `get`, because it wraps the
     * value passed to `create`.
     */
    private Provider<Integer> menuItemIdProvider;

    private Provider<Integer> cartItemIdProvider;

    private Provider<Boolean> shouldEditSavedItemProvider;

    private Provider<Boolean> isLaunchedFromCouponWithMandatoryChoiceProvider;

    private Provider<Boolean> isLunchedFromSuggestedProductsProvider;

    private Provider<Boolean> isLaunchedFromCouponBoxProvider;

    private Provider<Boolean> IsLastProductInCouponBoxProvider;

    private Provider<Integer> couponIdProvider;

    private Provider<Integer> currentSubCouponCountProvider;

    private Provider<Integer> totalSubCouponCountProvider;

    private Provider<String> currentCouponNameProvider;

    private Provider<String> currentCouponImgUrlProvider;

    private Provider<Integer> suggestedProductSizeProvider;

    private Provider<Boolean> isLaunchedFromAddSubscriptionMealsProvider;

    private Provider<Integer> orderIdProvider;

    private Provider<Integer> subscriptionUserIdProvider;

    /**
     * These three adapters call into the dependency objects on every `get` and cache nothing.
     */
    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Wrapped in `DoubleCheck`: the first `get` builds the view model, and later calls return that
     * same instance. The view model factory and all renderers therefore share one view model per
     * component.
     */
    private Provider<ProductCustomizationViewModel> productCustomizationViewModelProvider;

    private Provider<SizeItemRenderer> sizeItemRendererProvider;

    /**
     * Holds a placeholder delegate until the end of `initialize`, because this renderer and the
     * renderer map depend on each other.
     */
    private Provider<SizesRecyclerViewItemRenderer> sizesRecyclerViewItemRendererProvider;

    private Provider<GridIngredientItemRenderer> gridIngredientItemRendererProvider;

    private Provider<IngredientItemRenderer> ingredientItemRendererProvider;

    private Provider<GridIngredientsRecyclerViewItemRenderer> gridIngredientsRecyclerViewItemRendererProvider;

    /**
     * Also a placeholder delegate, created inline where it is first needed in `initialize` and
     * filled in near the end of that method.
     */
    private Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> mapOfClassOfAndProviderOfItemRendererOfProvider;

    private Provider<IngredientRecyclerViewItemRenderer> ingredientRecyclerViewItemRendererProvider;

    private Provider<DeliveryTimeSlotsItemRenderer> deliveryTimeSlotsItemRendererProvider;

    /**
     * Stores `applicationDeps` for direct use in injection, then builds all providers in one pass.
     */
    private ProductCustomizationComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer menuItemIdParam, Integer cartItemIdParam,
        Boolean shouldEditSavedItemParam, Boolean isLaunchedFromCouponWithMandatoryChoiceParam,
        Boolean isLunchedFromSuggestedProductsParam, Boolean isLaunchedFromCouponBoxParam,
        Boolean IsLastProductInCouponBoxParam, Integer couponIdParam,
        Integer currentSubCouponCountParam, Integer totalSubCouponCountParam,
        String currentCouponNameParam, String currentCouponImgUrlParam,
        Integer suggestedProductSizeParam, Boolean isLaunchedFromAddSubscriptionMealsParam,
        Integer orderIdParam, Integer subscriptionUserIdParam) {
      this.applicationDeps = applicationDepsParam;

      initialize(applicationDepsParam, navigationDepsParam, menuItemIdParam, cartItemIdParam, shouldEditSavedItemParam, isLaunchedFromCouponWithMandatoryChoiceParam, isLunchedFromSuggestedProductsParam, isLaunchedFromCouponBoxParam, IsLastProductInCouponBoxParam, couponIdParam, currentSubCouponCountParam, totalSubCouponCountParam, currentCouponNameParam, currentCouponImgUrlParam, suggestedProductSizeParam, isLaunchedFromAddSubscriptionMealsParam, orderIdParam, subscriptionUserIdParam);
    }

    /**
     * Holds a single entry. The raw `Provider` cast is needed because Java generics do not treat
     * `Provider<ProductCustomizationViewModel>` as a `Provider<ViewModel>`.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProductCustomizationViewModel.class, (Provider) productCustomizationViewModelProvider);
    }

    /**
     * Creates a new factory object on every call. Both factories built during injection read the
     * same cached view model provider, so both hand back the same view model.
     */
    private ProductCustomizationViewModelFactory productCustomizationViewModelFactory() {
      return new ProductCustomizationViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a fresh eight-entry map of renderer providers on each call, for field injection. It
     * has the same keys and providers as the delegate map set in `initialize`, so changes to one
     * list must be mirrored in the other.
     */
    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // `SectionTitleItemRenderer_Factory.create()` takes no dependencies, unlike the other
      // renderers here that all reach the shared view model or the renderer map.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(8).put(SectionTitleItem.class, (Provider) SectionTitleItemRenderer_Factory.create()).put(SizeItem.class, (Provider) sizeItemRendererProvider).put(SizesRecyclerViewItem.class, (Provider) sizesRecyclerViewItemRendererProvider).put(GridIngredientItem.class, (Provider) gridIngredientItemRendererProvider).put(IngredientItem.class, (Provider) ingredientItemRendererProvider).put(GridIngredientsRecyclerViewItem.class, (Provider) gridIngredientsRecyclerViewItemRendererProvider).put(IngredientsRecyclerViewItem.class, (Provider) ingredientRecyclerViewItemRendererProvider).put(DeliveryTimeSlotsItem.class, (Provider) deliveryTimeSlotsItemRendererProvider).build();
    }

    /**
     * Order matters: every provider must exist before it is passed to a factory that depends on
     * it. The view model provider is built before the renderers, and both placeholders must be
     * filled before anything calls `get`.
     */
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer menuItemIdParam,
        final Integer cartItemIdParam, final Boolean shouldEditSavedItemParam,
        final Boolean isLaunchedFromCouponWithMandatoryChoiceParam,
        final Boolean isLunchedFromSuggestedProductsParam,
        final Boolean isLaunchedFromCouponBoxParam, final Boolean IsLastProductInCouponBoxParam,
        final Integer couponIdParam, final Integer currentSubCouponCountParam,
        final Integer totalSubCouponCountParam, final String currentCouponNameParam,
        final String currentCouponImgUrlParam, final Integer suggestedProductSizeParam,
        final Boolean isLaunchedFromAddSubscriptionMealsParam, final Integer orderIdParam,
        final Integer subscriptionUserIdParam) {
      // Each value wrapped here has already been checked or boxed from a primitive, so none of
      // these wraps sees null.
      this.menuItemIdProvider = InstanceFactory.create(menuItemIdParam);
      this.cartItemIdProvider = InstanceFactory.create(cartItemIdParam);
      this.shouldEditSavedItemProvider = InstanceFactory.create(shouldEditSavedItemParam);
      this.isLaunchedFromCouponWithMandatoryChoiceProvider = InstanceFactory.create(isLaunchedFromCouponWithMandatoryChoiceParam);
      this.isLunchedFromSuggestedProductsProvider = InstanceFactory.create(isLunchedFromSuggestedProductsParam);
      this.isLaunchedFromCouponBoxProvider = InstanceFactory.create(isLaunchedFromCouponBoxParam);
      this.IsLastProductInCouponBoxProvider = InstanceFactory.create(IsLastProductInCouponBoxParam);
      this.couponIdProvider = InstanceFactory.create(couponIdParam);
      this.currentSubCouponCountProvider = InstanceFactory.create(currentSubCouponCountParam);
      this.totalSubCouponCountProvider = InstanceFactory.create(totalSubCouponCountParam);
      this.currentCouponNameProvider = InstanceFactory.create(currentCouponNameParam);
      this.currentCouponImgUrlProvider = InstanceFactory.create(currentCouponImgUrlParam);
      this.suggestedProductSizeProvider = InstanceFactory.create(suggestedProductSizeParam);
      this.isLaunchedFromAddSubscriptionMealsProvider = InstanceFactory.create(isLaunchedFromAddSubscriptionMealsParam);
      this.orderIdProvider = InstanceFactory.create(orderIdParam);
      this.subscriptionUserIdProvider = InstanceFactory.create(subscriptionUserIdParam);
      // These adapters defer the calls on the dependency objects until the view model is first
      // built, rather than calling them during initialization.
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // The view model factory receives providers, not values, so nothing is resolved until the
      // first `get`, which happens during fragment injection or rendering.
      this.productCustomizationViewModelProvider = DoubleCheck.provider(ProductCustomizationViewModel_Factory.create(menuItemIdProvider, cartItemIdProvider, shouldEditSavedItemProvider, isLaunchedFromCouponWithMandatoryChoiceProvider, isLunchedFromSuggestedProductsProvider, isLaunchedFromCouponBoxProvider, IsLastProductInCouponBoxProvider, couponIdProvider, currentSubCouponCountProvider, totalSubCouponCountProvider, currentCouponNameProvider, currentCouponImgUrlProvider, suggestedProductSizeProvider, isLaunchedFromAddSubscriptionMealsProvider, orderIdProvider, subscriptionUserIdProvider, getPreferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider));
      this.sizeItemRendererProvider = SizeItemRenderer_Factory.create(productCustomizationViewModelProvider);
      // Placeholder created first because the sizes renderer needs the renderer map and the map
      // contains the sizes renderer. The placeholder lets the map reference the renderer before
      // the renderer exists.
      this.sizesRecyclerViewItemRendererProvider = new DelegateFactory<>();
      this.gridIngredientItemRendererProvider = GridIngredientItemRenderer_Factory.create(productCustomizationViewModelProvider);
      this.ingredientItemRendererProvider = IngredientItemRenderer_Factory.create(productCustomizationViewModelProvider);
      // The assignment inside the argument creates the map placeholder at the point it is first
      // required. The grid ingredients renderer and the next renderer both receive this same
      // placeholder object.
      this.gridIngredientsRecyclerViewItemRendererProvider = GridIngredientsRecyclerViewItemRenderer_Factory.create(mapOfClassOfAndProviderOfItemRendererOfProvider = new DelegateFactory<>());
      this.ingredientRecyclerViewItemRendererProvider = IngredientRecyclerViewItemRenderer_Factory.create(productCustomizationViewModelProvider, mapOfClassOfAndProviderOfItemRendererOfProvider);
      this.deliveryTimeSlotsItemRendererProvider = DeliveryTimeSlotsItemRenderer_Factory.create(productCustomizationViewModelProvider);
      // Fills the map placeholder with a provider of a map of renderer providers. Calling `get` on
      // a `DelegateFactory` before its delegate is set throws `IllegalStateException`, and setting
      // a delegate twice also throws. So this must run exactly once, before any injection.
      DelegateFactory.setDelegate(mapOfClassOfAndProviderOfItemRendererOfProvider, MapProviderFactory.<Class<? extends RecyclerItem>, ItemRenderer<? extends RecyclerItem>>builder(8).put(SectionTitleItem.class, (Provider) SectionTitleItemRenderer_Factory.create()).put(SizeItem.class, (Provider) sizeItemRendererProvider).put(SizesRecyclerViewItem.class, (Provider) sizesRecyclerViewItemRendererProvider).put(GridIngredientItem.class, (Provider) gridIngredientItemRendererProvider).put(IngredientItem.class, (Provider) ingredientItemRendererProvider).put(GridIngredientsRecyclerViewItem.class, (Provider) gridIngredientsRecyclerViewItemRendererProvider).put(IngredientsRecyclerViewItem.class, (Provider) ingredientRecyclerViewItemRendererProvider).put(DeliveryTimeSlotsItem.class, (Provider) deliveryTimeSlotsItemRendererProvider).build());
      // Closes the cycle: the sizes renderer factory receives the map placeholder, which by now
      // resolves to the map that already includes this renderer's placeholder.
      DelegateFactory.setDelegate(sizesRecyclerViewItemRendererProvider, SizesRecyclerViewItemRenderer_Factory.create(mapOfClassOfAndProviderOfItemRendererOfProvider));
    }

    /**
     * The only public operation of the component; it delegates to the private injector and ignores
     * the returned instance.
     */
    @Override
    public void inject(ProductCustomizationFragment productCustomizationFragment) {
      injectProductCustomizationFragment(productCustomizationFragment);
    }

    /**
     * Fills four fields in a fixed order. Two of them get separate
     * `ProductCustomizationViewModelFactory` objects that both resolve to the one cached view
     * model.
     */
    private ProductCustomizationFragment injectProductCustomizationFragment(
        ProductCustomizationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, productCustomizationViewModelFactory());
      ProductCustomizationFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // Reads the preferences helper straight from `applicationDeps`. A null result throws
      // `NullPointerException` here, during injection.
      ProductCustomizationFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      ProductCustomizationFragment_MembersInjector.injectAppViewModelFactory(instance, productCustomizationViewModelFactory());
      return instance;
    }

    /**
     * Adapts `ApplicationDeps` to `Provider`. It calls `getPreferencesHelper` on every `get` and
     * throws `NullPointerException` if that returns null.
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

    /**
     * Adapts `ApplicationDeps` to `Provider`. It fetches the repository on every `get`, caches
     * nothing, and throws `NullPointerException` on a null result.
     */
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

    /**
     * Adapts `NavigationDeps` to `Provider`. It fetches the navigator on every `get` and fails
     * with `NullPointerException` if it is null.
     */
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
