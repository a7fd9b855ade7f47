/*
 * Supplies a LunchClubVerificationViewModelFactory from a provider of the class-to-view-model map.
 * get() reads that map provider on every call and wraps the result, while newInstance builds a
 * factory directly from a ready map, and create binds the map provider once.
 */
package com.zalrozo.locale.feature.lunch_club.verification.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class LunchClubVerificationViewModelFactory_Factory implements Factory<LunchClubVerificationViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public LunchClubVerificationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public LunchClubVerificationViewModelFactory get() {
    // Nothing is cached, so two get() calls return two factories, each wrapping whatever map the
    // provider returns at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static LunchClubVerificationViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new LunchClubVerificationViewModelFactory_Factory(classToViewModelProvider);
  }

  public static LunchClubVerificationViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new LunchClubVerificationViewModelFactory(classToViewModel);
  }
}
