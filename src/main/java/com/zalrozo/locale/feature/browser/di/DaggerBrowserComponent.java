/*
 * Builds the dependency graph for the browser screen and injects it into a BrowserFragment.
 * factory() returns a Factory whose create checks the url and both dependency sources for null,
 * then builds BrowserComponentImpl. That class wires providers for the url, title, repository and
 * navigator into one cached BrowserViewModel provider. inject then hands the fragment
 * BrowserViewModelFactory objects built over a one-entry map from BrowserViewModel.class to that
 * provider, so every factory this component makes reaches the same view model instance.
 */
package com.zalrozo.locale.feature.browser.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.browser.BrowserFragment;
import com.zalrozo.locale.feature.browser.BrowserFragment_MembersInjector;
import com.zalrozo.locale.feature.browser.viewmdodel.BrowserViewModel;
import com.zalrozo.locale.feature.browser.viewmdodel.BrowserViewModelFactory;
import com.zalrozo.locale.feature.browser.viewmdodel.BrowserViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBrowserComponent {
  private DaggerBrowserComponent() {
  }

  public static BrowserComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BrowserComponent.Factory {
    @Override
    public BrowserComponent create(String url, String title, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // The title is not checked because it may be null; it is wrapped with createNullable in
      // initialize, while url goes through InstanceFactory.create, which rejects null.
      Preconditions.checkNotNull(url);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes the two dependency sources first and the strings last, unlike the
      // parameter order of create, so keep the arguments matched by type when editing.
      return new BrowserComponentImpl(applicationDeps, navigationDeps, url, title);
    }
  }

  private static final class BrowserComponentImpl implements BrowserComponent {
    private final BrowserComponentImpl browserComponentImpl = this;

    private Provider<String> urlProvider;

    private Provider<String> titleProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<BrowserViewModel> browserViewModelProvider;

    private BrowserComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps,
        String urlParam, String titleParam) {

      initialize(applicationDeps, navigationDeps, urlParam, titleParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast widens Provider<BrowserViewModel> to Provider<ViewModel>, which
      // generics will not allow directly. The map is immutable and holds exactly one entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrowserViewModel.class, (Provider) browserViewModelProvider);
    }

    private BrowserViewModelFactory browserViewModelFactory() {
      // A new factory object is made on each call, but each one wraps the same cached
      // browserViewModelProvider.
      return new BrowserViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, String urlParam, String titleParam) {
      this.urlProvider = InstanceFactory.create(urlParam);
      this.titleProvider = InstanceFactory.createNullable(titleParam);
      // The repository is not read here: AppRepositoryProvider asks applicationDeps for it only
      // when its get is called.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck keeps the first BrowserViewModel it creates, so later get calls on this
      // component return that same object. This line must stay after the four assignments above,
      // because the factory captures their values at this moment and would hold nulls if moved
      // earlier.
      this.browserViewModelProvider = DoubleCheck.provider(BrowserViewModel_Factory.create(urlProvider, titleProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(BrowserFragment target) {
      injectBrowserFragment(target);
    }

    private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
      // The fragment receives two separate factory objects, one for the base class field and one
      // for its own, and both are backed by the same view model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, browserViewModelFactory());
      BrowserFragment_MembersInjector.injectAppViewModelFactory(instance, browserViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // checkNotNullFromComponent throws if appRepository() returns null, so a missing
        // repository surfaces when the view model is first built, not when the component is
        // created.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // Like AppRepositoryProvider, this reads the navigator anew on each get and throws if it
        // is null.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
