/*
 * Sets ServerDownFragment's appViewModelFactory field. injectMembers pulls a factory from the
 * stored provider and passes it to the static injectAppViewModelFactory, which does the plain
 * field write. Components that already built a factory can call the static method directly and
 * skip the provider, as DaggerServerDownComponent does.
 */
package com.zalrozo.feature.server_down;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerDownFragment_MembersInjector implements MembersInjector<ServerDownFragment> {
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public ServerDownFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<ServerDownFragment> create(
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new ServerDownFragment_MembersInjector(appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServerDownFragment instance) {
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(ServerDownFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // This direct write works only because the field is visible to code in this package.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
