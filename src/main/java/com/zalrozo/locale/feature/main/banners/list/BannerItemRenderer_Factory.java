/*
 * Builds BannerItemRenderer objects, pulling a BannersViewModel from the stored provider at each
 * get; newInstance builds one from a view model already in hand.
 */
package com.zalrozo.locale.feature.main.banners.list;

import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerItemRenderer_Factory implements Factory<BannerItemRenderer> {
  private final Provider<BannersViewModel> viewModelProvider;

  public BannerItemRenderer_Factory(Provider<BannersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BannerItemRenderer get() {
    // Resolved per call, so whether renderers share a view model depends on the provider's own
    // caching.
    return newInstance(viewModelProvider.get());
  }

  public static BannerItemRenderer_Factory create(
      Provider<BannersViewModel> viewModelProvider) {
    return new BannerItemRenderer_Factory(viewModelProvider);
  }

  public static BannerItemRenderer newInstance(BannersViewModel viewModel) {
    return new BannerItemRenderer(viewModel);
  }
}
