/*
 * Builds a CampaignViewModelFactory from a map of view model classes to providers. The map
 * provider is stored at construction and only read when get runs, so each get asks it for a map
 * and returns a new factory; newInstance skips the provider and takes a ready map directly.
 */
package com.zalrozo.locale.feature.campaign.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CampaignViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CampaignViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CampaignViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new CampaignViewModelFactory(classToViewModel);
  }
}
