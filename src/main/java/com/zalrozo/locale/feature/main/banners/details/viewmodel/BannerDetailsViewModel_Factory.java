/*
 * Creates BannerDetailsViewModel from three providers: the banner id, the repository and the
 * screen navigator. get pulls a value from each provider on every call and passes them to
 * newInstance. Callers that need one shared instance must wrap this factory, as the component does
 * with DoubleCheck.
 */
package com.zalrozo.locale.feature.main.banners.details.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerDetailsViewModel_Factory implements Factory<BannerDetailsViewModel> {
  private final Provider<Integer> bannerIdProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BannerDetailsViewModel_Factory(Provider<Integer> bannerIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.bannerIdProvider = bannerIdProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public BannerDetailsViewModel get() {
    // The providers are read in argument order: id, then repository, then navigator. The Integer
    // from bannerIdProvider is unboxed for the int parameter of newInstance, so a null id would
    // throw NullPointerException here.
    return newInstance(bannerIdProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static BannerDetailsViewModel_Factory create(Provider<Integer> bannerIdProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BannerDetailsViewModel_Factory(bannerIdProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static BannerDetailsViewModel newInstance(int bannerId, AppRepository appRepository,
      ScreenNavigator screenNavigator) {
    return new BannerDetailsViewModel(bannerId, appRepository, screenNavigator);
  }
}
