/*
 * Builds the dependency graph for the main screen. factory() returns a Factory whose create checks
 * its required arguments and constructs MainComponentImpl. The constructor's initialize call wraps
 * the screen arguments and the two dependency holders in providers, which feed one cached
 * MainViewModel provider. inject then gives MainFragment view-model factories backed by a
 * one-entry map to that provider, plus a preferences helper taken from ApplicationDeps.
 */
package com.zalrozo.locale.feature.main.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.MainFragment;
import com.zalrozo.locale.feature.main.MainFragment_MembersInjector;
import com.zalrozo.locale.feature.main.viewmodel.MainViewModel;
import com.zalrozo.locale.feature.main.viewmodel.MainViewModelFactory;
import com.zalrozo.locale.feature.main.viewmodel.MainViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static MainComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(int screenId, Integer brandId, String brandSlug,
        String categorySlug, String productSlug, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Only screenId and the two dependency holders are checked; brandId and the three slugs may
      // be null, which is why initialize wraps them with createNullable. screenId is a primitive
      // int boxed for this call, so its check cannot fail.
      Preconditions.checkNotNull(screenId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new MainComponentImpl(applicationDeps, navigationDeps, screenId, brandId,
          brandSlug, categorySlug, productSlug);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final ApplicationDeps applicationDeps;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<Integer> screenIdProvider;

    private Provider<Integer> brandIdProvider;

    private Provider<String> brandSlugProvider;

    private Provider<String> categorySlugProvider;

    private Provider<String> productSlugProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private MainComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps,
        Integer screenId, Integer brandId, String brandSlug, String categorySlug,
        String productSlug) {
      this.applicationDeps = applicationDeps;
      // All providers are set here once, in the constructor, before inject can be called.
      initialize(applicationDeps, navigationDeps, screenId, brandId, brandSlug, categorySlug, productSlug);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets the MainViewModel provider sit under the Provider<ViewModel>
      // value type; the map holds exactly one entry, keyed by MainViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) mainViewModelProvider);
    }

    private MainViewModelFactory mainViewModelFactory() {
      // Each call builds a new factory and map, but all of them wrap the same
      // mainViewModelProvider.
      return new MainViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, final Integer screenId, final Integer brandId,
        final String brandSlug, final String categorySlug, final String productSlug) {
      // create rejects a null instance while createNullable accepts one, matching which arguments
      // Factory.create checked.
      this.screenIdProvider = InstanceFactory.create(screenId);
      this.brandIdProvider = InstanceFactory.createNullable(brandId);
      this.brandSlugProvider = InstanceFactory.createNullable(brandSlug);
      this.categorySlugProvider = InstanceFactory.createNullable(categorySlug);
      this.productSlugProvider = InstanceFactory.createNullable(productSlug);
      // These adapters call the dependency holders on every get and cache nothing.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck caches the first MainViewModel built, so later gets in this component return
      // that same instance. This line must come after the seven providers it reads, because they
      // are passed in at this point.
      this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(screenIdProvider, brandIdProvider, brandSlugProvider, categorySlugProvider, productSlugProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The base and feature injectors each get their own factory instance, and both factories
      // resolve to the same cached view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mainViewModelFactory());
      MainFragment_MembersInjector.injectAppViewModelFactory(instance, mainViewModelFactory());
      // The helper is fetched once at injection time, and checkNotNullFromComponent throws
      // NullPointerException if ApplicationDeps returns null.
      MainFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Re-queries ApplicationDeps on each call, so any caching of the repository is left to
        // ApplicationDeps; a null result throws NullPointerException.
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
        // Same pattern as the repository: NavigationDeps is asked again on every get, and a null
        // navigator throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
