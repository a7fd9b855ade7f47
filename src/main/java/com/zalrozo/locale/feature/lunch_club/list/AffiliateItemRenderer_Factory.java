/*
 * Supplies AffiliateItemRenderer objects. On each call, get resolves a view model from the held
 * provider and hands it to newInstance, which builds a fresh renderer. Renderers are therefore
 * never reused here, while whether they share a view model depends on the provider passed to
 * create.
 */
package com.zalrozo.locale.feature.lunch_club.list;

import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AffiliateItemRenderer_Factory implements Factory<AffiliateItemRenderer> {
  private final Provider<AffiliatesViewModel> viewModelProvider;

  public AffiliateItemRenderer_Factory(Provider<AffiliatesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AffiliateItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static AffiliateItemRenderer_Factory create(
      Provider<AffiliatesViewModel> viewModelProvider) {
    return new AffiliateItemRenderer_Factory(viewModelProvider);
  }

  public static AffiliateItemRenderer newInstance(AffiliatesViewModel viewModel) {
    return new AffiliateItemRenderer(viewModel);
  }
}
