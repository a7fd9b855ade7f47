/*
 * Builds the dependency graph for the catering screen. factory() returns a Factory whose create
 * rejects null dependencies and constructs CateringComponentImpl. During construction, initialize
 * wires three providers: two read AppRepository and ScreenNavigator from the supplied deps, and
 * one caches the CateringViewModel built from them. inject gives the fragment a
 * CateringViewModelFactory backed by a one-entry map from CateringViewModel's class to that cached
 * provider. The factory is set twice, once through the base fragment injector and once through the
 * fragment's own injector.
 */
package com.zalrozo.locale.feature.main.brands.catering.di;

import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.brands.catering.CateringFragment;
import com.zalrozo.locale.feature.main.brands.catering.CateringFragment_MembersInjector;
import com.zalrozo.locale.feature.main.brands.catering.viewmodel.CateringViewModel;
import com.zalrozo.locale.feature.main.brands.catering.viewmodel.CateringViewModelFactory;
import com.zalrozo.locale.feature.main.brands.catering.viewmodel.CateringViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCateringComponent {
  private DaggerCateringComponent() {
  }

  public static CateringComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CateringComponent.Factory {
    @Override
    public CateringComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Fails fast at component creation instead of on the first provider get.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new CateringComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class CateringComponentImpl implements CateringComponent {
    private final CateringComponentImpl cateringComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<CateringViewModel> cateringViewModelProvider;

    private CateringComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is immutable and holds one key, so the factory has no provider for any other
      // ViewModel class. The raw Provider cast widens Provider<CateringViewModel> to
      // Provider<ViewModel>, which generics alone would reject.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CateringViewModel.class, (Provider) cateringViewModelProvider);
    }

    private CateringViewModelFactory cateringViewModelFactory() {
      // Creates a new factory on each call, but every factory shares the same cached view model
      // provider.
      return new CateringViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      // Neither provider caches anything; each get asks the deps object again.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck makes the first get build the view model and every later get return that same
      // instance for this component's lifetime.
      this.cateringViewModelProvider = DoubleCheck.provider(CateringViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(CateringFragment feature) {
      injectCateringFragment(feature);
    }

    @CanIgnoreReturnValue
    private CateringFragment injectCateringFragment(CateringFragment instance) {
      // Each of the two injections receives its own factory object, yet both resolve
      // CateringViewModel to the one cached instance through the shared provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, cateringViewModelFactory());
      CateringFragment_MembersInjector.injectAppViewModelFactory(instance, cateringViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Throws NullPointerException if applicationDeps returns null, since the dependency is not
        // declared nullable.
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
        // Throws NullPointerException if navigationDeps returns null, so a null navigator never
        // reaches the view model.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
