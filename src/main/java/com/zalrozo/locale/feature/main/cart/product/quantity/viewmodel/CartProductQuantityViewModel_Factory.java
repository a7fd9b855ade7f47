/*
 * Builds the cart product quantity view model from a product id, a repository and a screen
 * navigator, each held as a provider. Each get reads all three providers again and constructs a
 * new view model, so any reuse must come from a wrapper such as the memoizing one in the
 * component. newInstance takes plain values for callers that already have them.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartProductQuantityViewModel_Factory implements Factory<CartProductQuantityViewModel> {
  private final Provider<Integer> cartProductIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CartProductQuantityViewModel_Factory(
      Provider<Integer> cartProductIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.cartProductIdProvider = cartProductIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CartProductQuantityViewModel get() {
    // The providers are read in argument order; the Integer from the id provider is unboxed, so a
    // null from it throws NullPointerException here.
    return new CartProductQuantityViewModel(
        cartProductIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CartProductQuantityViewModel_Factory create(
      Provider<Integer> cartProductIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CartProductQuantityViewModel_Factory(
        cartProductIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  /** Proxies {@link CartProductQuantityViewModel#CartProductQuantityViewModel(int, AppRepository, ScreenNavigator)}. */
  public static CartProductQuantityViewModel newInstance(
      int cartProductId, AppRepository appRepository, ScreenNavigator screenNavigator) {
    // Takes the id as a primitive, so no unboxing can fail on this path.
    return new CartProductQuantityViewModel(cartProductId, appRepository, screenNavigator);
  }
}
