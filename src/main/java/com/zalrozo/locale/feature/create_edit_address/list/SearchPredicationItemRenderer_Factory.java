/*
 * Supplies SearchPredicationItemRenderer instances to Dagger, each built around a view model taken
 * from the given provider. The instance method get() resolves the provider and delegates to
 * newInstance(). The static methods create() and newInstance() allow wiring by the component or
 * direct construction.
 */
package com.zalrozo.locale.feature.create_edit_address.list;

import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPredicationItemRenderer_Factory implements Factory<SearchPredicationItemRenderer> {
  private final Provider<CreateEditAddressViewModel> viewModelProvider;

  public SearchPredicationItemRenderer_Factory(
      Provider<CreateEditAddressViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds a new renderer on every call. Whether the view model is shared depends on the provider
   * passed in.
   */
  @Override
  public SearchPredicationItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static SearchPredicationItemRenderer_Factory create(
      Provider<CreateEditAddressViewModel> viewModelProvider) {
    return new SearchPredicationItemRenderer_Factory(viewModelProvider);
  }

  public static SearchPredicationItemRenderer newInstance(
      CreateEditAddressViewModel viewModel) {
    return new SearchPredicationItemRenderer(viewModel);
  }
}
