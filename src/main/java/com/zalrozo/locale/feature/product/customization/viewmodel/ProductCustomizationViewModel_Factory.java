/*
 * Supplies ProductCustomizationViewModel to Dagger by holding one Provider per constructor
 * argument: sixteen for ints, booleans and strings, and three for PreferencesHelper, AppRepository
 * and ScreenNavigator. Nothing is read when this factory is built. get() resolves every provider
 * at that moment and forwards the values, in a fixed positional order, through newInstance() to
 * the view model's constructor. create() wraps the same nineteen providers. newInstance() can be
 * called directly when the values are already at hand.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCustomizationViewModel_Factory implements Factory<ProductCustomizationViewModel> {
  /**
   * Integer providers are unboxed to int in get(), so a null from any of them throws
   * NullPointerException there rather than reaching the view model.
   */
  private final Provider<Integer> menuItemIdProvider;

  private final Provider<Integer> cartItemIdProvider;

  /**
   * Boolean providers are likewise unboxed to boolean in get(), and a null value fails the same
   * way.
   */
  private final Provider<Boolean> shouldEditSavedItemProvider;

  private final Provider<Boolean> isLaunchedFromCouponWithMandatoryChoiceProvider;

  private final Provider<Boolean> isLaunchedFromSuggestedProductsProvider;

  private final Provider<Boolean> isLaunchedFromCouponBoxProvider;

  private final Provider<Boolean> isLastProductInCouponBoxProvider;

  private final Provider<Integer> mainCouponIdProvider;

  private final Provider<Integer> currentSubCouponCountProvider;

  private final Provider<Integer> totalSubCouponCountProvider;

  /**
   * The two String providers are passed on without unboxing, so whatever they yield, null
   * included, reaches the constructor unchanged.
   */
  private final Provider<String> currentCouponNameProvider;

  private final Provider<String> currentCouponImgUrlProvider;

  private final Provider<Integer> suggestedProductSizeIdProvider;

  private final Provider<Boolean> isLaunchedFromAddSubscriptionMealsProvider;

  private final Provider<Integer> orderIdProvider;

  private final Provider<Integer> subscriptionUserIdProvider;

  /**
   * The last three providers supply services; whether repeated calls return the same instance
   * depends on how they are bound, not on this class.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so no value is fetched until get().
   */
  public ProductCustomizationViewModel_Factory(Provider<Integer> menuItemIdProvider,
      Provider<Integer> cartItemIdProvider, Provider<Boolean> shouldEditSavedItemProvider,
      Provider<Boolean> isLaunchedFromCouponWithMandatoryChoiceProvider,
      Provider<Boolean> isLaunchedFromSuggestedProductsProvider,
      Provider<Boolean> isLaunchedFromCouponBoxProvider,
      Provider<Boolean> isLastProductInCouponBoxProvider,
      Provider<Integer> mainCouponIdProvider, Provider<Integer> currentSubCouponCountProvider,
      Provider<Integer> totalSubCouponCountProvider, Provider<String> currentCouponNameProvider,
      Provider<String> currentCouponImgUrlProvider,
      Provider<Integer> suggestedProductSizeIdProvider,
      Provider<Boolean> isLaunchedFromAddSubscriptionMealsProvider,
      Provider<Integer> orderIdProvider, Provider<Integer> subscriptionUserIdProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Each argument is kept as is in a final field, and get() only reads these fields, so one
    // factory can serve many get() calls.
    this.menuItemIdProvider = menuItemIdProvider;
    this.cartItemIdProvider = cartItemIdProvider;
    this.shouldEditSavedItemProvider = shouldEditSavedItemProvider;
    this.isLaunchedFromCouponWithMandatoryChoiceProvider = isLaunchedFromCouponWithMandatoryChoiceProvider;
    this.isLaunchedFromSuggestedProductsProvider = isLaunchedFromSuggestedProductsProvider;
    this.isLaunchedFromCouponBoxProvider = isLaunchedFromCouponBoxProvider;
    this.isLastProductInCouponBoxProvider = isLastProductInCouponBoxProvider;
    this.mainCouponIdProvider = mainCouponIdProvider;
    this.currentSubCouponCountProvider = currentSubCouponCountProvider;
    this.totalSubCouponCountProvider = totalSubCouponCountProvider;
    this.currentCouponNameProvider = currentCouponNameProvider;
    this.currentCouponImgUrlProvider = currentCouponImgUrlProvider;
    this.suggestedProductSizeIdProvider = suggestedProductSizeIdProvider;
    this.isLaunchedFromAddSubscriptionMealsProvider = isLaunchedFromAddSubscriptionMealsProvider;
    this.orderIdProvider = orderIdProvider;
    this.subscriptionUserIdProvider = subscriptionUserIdProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ProductCustomizationViewModel get() {
    // Arguments follow the constructor's positional order. Many neighbours share a type; for
    // example, mainCouponId, currentSubCouponCount and totalSubCouponCount are all int. Swapping
    // two of them still compiles but hands the view model wrong values. Each call fetches all
    // nineteen values anew and returns a new view model.
    return newInstance(menuItemIdProvider.get(), cartItemIdProvider.get(), shouldEditSavedItemProvider.get(), isLaunchedFromCouponWithMandatoryChoiceProvider.get(), isLaunchedFromSuggestedProductsProvider.get(), isLaunchedFromCouponBoxProvider.get(), isLastProductInCouponBoxProvider.get(), mainCouponIdProvider.get(), currentSubCouponCountProvider.get(), totalSubCouponCountProvider.get(), currentCouponNameProvider.get(), currentCouponImgUrlProvider.get(), suggestedProductSizeIdProvider.get(), isLaunchedFromAddSubscriptionMealsProvider.get(), orderIdProvider.get(), subscriptionUserIdProvider.get(), preferencesHelperProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nineteen providers in the same order
   * and adding no checks or caching.
   */
  public static ProductCustomizationViewModel_Factory create(
      Provider<Integer> menuItemIdProvider, Provider<Integer> cartItemIdProvider,
      Provider<Boolean> shouldEditSavedItemProvider,
      Provider<Boolean> isLaunchedFromCouponWithMandatoryChoiceProvider,
      Provider<Boolean> isLaunchedFromSuggestedProductsProvider,
      Provider<Boolean> isLaunchedFromCouponBoxProvider,
      Provider<Boolean> isLastProductInCouponBoxProvider,
      Provider<Integer> mainCouponIdProvider, Provider<Integer> currentSubCouponCountProvider,
      Provider<Integer> totalSubCouponCountProvider, Provider<String> currentCouponNameProvider,
      Provider<String> currentCouponImgUrlProvider,
      Provider<Integer> suggestedProductSizeIdProvider,
      Provider<Boolean> isLaunchedFromAddSubscriptionMealsProvider,
      Provider<Integer> orderIdProvider, Provider<Integer> subscriptionUserIdProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ProductCustomizationViewModel_Factory(menuItemIdProvider, cartItemIdProvider, shouldEditSavedItemProvider, isLaunchedFromCouponWithMandatoryChoiceProvider, isLaunchedFromSuggestedProductsProvider, isLaunchedFromCouponBoxProvider, isLastProductInCouponBoxProvider, mainCouponIdProvider, currentSubCouponCountProvider, totalSubCouponCountProvider, currentCouponNameProvider, currentCouponImgUrlProvider, suggestedProductSizeIdProvider, isLaunchedFromAddSubscriptionMealsProvider, orderIdProvider, subscriptionUserIdProvider, preferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Builds the view model straight from resolved values, skipping providers. Because get()
   * delegates here, any change to the view model's constructor signature must be mirrored in this
   * parameter list and in the call below.
   */
  public static ProductCustomizationViewModel newInstance(int menuItemId, int cartItemId,
      boolean shouldEditSavedItem, boolean isLaunchedFromCouponWithMandatoryChoice,
      boolean isLaunchedFromSuggestedProducts, boolean isLaunchedFromCouponBox,
      boolean isLastProductInCouponBox, int mainCouponId, int currentSubCouponCount,
      int totalSubCouponCount, String currentCouponName, String currentCouponImgUrl,
      int suggestedProductSizeId, boolean isLaunchedFromAddSubscriptionMeals, int orderId,
      int subscriptionUserId, PreferencesHelper preferencesHelper, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    // The sixteen plain values come first and the three services last, the same order as the field
    // declarations, which keeps get(), create() and this call lined up.
    return new ProductCustomizationViewModel(menuItemId, cartItemId, shouldEditSavedItem, isLaunchedFromCouponWithMandatoryChoice, isLaunchedFromSuggestedProducts, isLaunchedFromCouponBox, isLastProductInCouponBox, mainCouponId, currentSubCouponCount, totalSubCouponCount, currentCouponName, currentCouponImgUrl, suggestedProductSizeId, isLaunchedFromAddSubscriptionMeals, orderId, subscriptionUserId, preferencesHelper, appRepository, screenNavigator);
  }
}
