/*
 * Fills the screenNavigator field of a MainActivity: injectMembers takes one navigator from the
 * held provider and hands it to the static injectScreenNavigator, which assigns the field
 * directly, so that field cannot be private.
 */
package com.zalrozo.locale;

import com.zalrozo.locale.navigation.ActivityDrivenScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ActivityDrivenScreenNavigator> screenNavigatorProvider;

  public MainActivity_MembersInjector(
      Provider<ActivityDrivenScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ActivityDrivenScreenNavigator> screenNavigatorProvider) {
    return new MainActivity_MembersInjector(screenNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether two activities share a navigator depends on
    // the provider passed in.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(MainActivity instance,
      ActivityDrivenScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
