/*
 * Fills the two ViewModelProvider.Factory fields of BrowserFragment from providers. injectMembers
 * first sets the base-class factory through BaseFragment_MembersInjector, then writes
 * appViewModelFactory, reading each provider once per call. The static injectAppViewModelFactory
 * lets a component set that field directly without building this injector.
 */
package com.zalrozo.locale.feature.browser;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public BrowserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<BrowserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new BrowserFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // The base-class factory is set before the fragment's own field. The two providers may return
    // the same factory object or different ones, and this injector does not tie them together.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(BrowserFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // The field is written directly, so BrowserFragment must keep appViewModelFactory visible to
    // this package.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
