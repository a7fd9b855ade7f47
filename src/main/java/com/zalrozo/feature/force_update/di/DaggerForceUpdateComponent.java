/*
 * Builds the force-update feature's Dagger component from two dependency holders, ApplicationDeps
 * and NavigationDeps. factory() returns a Factory that null-checks both and creates
 * ForceUpdateComponentImpl, whose constructor wires providers that read AppRepository,
 * ScreenNavigator and PreferencesHelper from those holders on demand. These feed one cached
 * ForceUpdateViewModel provider, placed in a single-entry class-to-provider map that is handed to
 * a new ForceUpdateViewModelFactory each time a fragment is injected.
 */
package com.zalrozo.feature.force_update.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.feature.force_update.ForceUpdateFragment;
import com.zalrozo.feature.force_update.ForceUpdateFragment_MembersInjector;
import com.zalrozo.feature.force_update.viewmodel.ForceUpdateViewModel;
import com.zalrozo.feature.force_update.viewmodel.ForceUpdateViewModelFactory;
import com.zalrozo.feature.force_update.viewmodel.ForceUpdateViewModel_Factory;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerForceUpdateComponent {
  private DaggerForceUpdateComponent() {
  }

  public static ForceUpdateComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ForceUpdateComponent.Factory {
    @Override
    public ForceUpdateComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Checking both holders here makes a null holder fail at component creation instead of at
      // the first provider call.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new ForceUpdateComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class ForceUpdateComponentImpl implements ForceUpdateComponent {
    private final ForceUpdateComponentImpl forceUpdateComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private ForceUpdateComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is required because Provider<ForceUpdateViewModel> is not a
      // Provider<ViewModel> under Java generics; with one key, only ForceUpdateViewModel resolves
      // through this map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForceUpdateViewModel.class, ((Provider) forceUpdateViewModelProvider));
    }

    private ForceUpdateViewModelFactory forceUpdateViewModelFactory() {
      // A new factory is built per call, but all of them share the same view model provider.
      return new ForceUpdateViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // DoubleCheck.provider caches the first view model created, so every factory from this
      // component returns that same instance; the three dependency providers are therefore read
      // only at that first creation.
      this.forceUpdateViewModelProvider = DoubleCheck.provider(ForceUpdateViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider));
    }

    @Override
    public void inject(ForceUpdateFragment fragment) {
      injectForceUpdateFragment(fragment);
    }

    private ForceUpdateFragment injectForceUpdateFragment(ForceUpdateFragment instance) {
      // appViewModelFactory is the only field this component sets on the fragment.
      ForceUpdateFragment_MembersInjector.injectAppViewModelFactory(instance, forceUpdateViewModelFactory());
      return instance;
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // checkNotNullFromComponent throws if the holder returns null, so a null ScreenNavigator
        // surfaces when the view model is created.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
