/*
 * Wires the dietary-profile screen. A factory null-checks ApplicationDeps and NavigationDeps and
 * builds a component whose initialize step turns ApplicationDeps into AppRepository and
 * PreferencesHelper providers. It passes those, with a default dispatcher, to a memoized
 * DietaryProfileViewModel provider. Injecting a DietaryProfileFragment sets two view-model-factory
 * fields on it, each a DietaryProfileViewModelFactory over a one-entry map keyed by
 * DietaryProfileViewModel.class. The adapter providers read from the holder only inside their
 * get().
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.DietaryProfileFragment;
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.DietaryProfileFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel.DietaryProfileViewModel;
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel.DietaryProfileViewModelFactory;
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel.DietaryProfileViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.static.field.uninitialized"
})
public final class DaggerDietaryProfileComponent {
  private DaggerDietaryProfileComponent() {
  }

  public static DietaryProfileComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DietaryProfileComponent.Factory {
    @Override
    public DietaryProfileComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null holder fails here with a NullPointerException rather than later inside a provider's
      // get().
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new DietaryProfileComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class DietaryProfileComponentImpl implements DietaryProfileComponent {
    private final DietaryProfileComponentImpl dietaryProfileComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<DietaryProfileViewModel> dietaryProfileViewModelProvider;

    private DietaryProfileComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Call this only after initialize: unlike ImmutableMap, singletonMap would accept and store
      // a null provider. The raw cast places the typed provider under Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DietaryProfileViewModel.class, (Provider) dietaryProfileViewModelProvider);
    }

    private DietaryProfileViewModelFactory dietaryProfileViewModelFactory() {
      // Each call makes a separate factory, though the map inside every one holds the same
      // memoized provider.
      return new DietaryProfileViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // The providers used as arguments must already be assigned, since create() captures their
      // references at call time. DoubleCheck builds the view model on the first get() and returns
      // that one instance from then on.
      this.dietaryProfileViewModelProvider = DoubleCheck.provider(DietaryProfileViewModel_Factory.create(appRepositoryProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    }

    @Override
    public void inject(DietaryProfileFragment dietaryProfileFragment) {
      injectDietaryProfileFragment(dietaryProfileFragment);
    }

    private DietaryProfileFragment injectDietaryProfileFragment(DietaryProfileFragment instance) {
      // The base-class field and the fragment's own field receive two distinct factory objects.
      // Both resolve DietaryProfileViewModel through the same memoized provider, so they yield the
      // same instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, dietaryProfileViewModelFactory());
      DietaryProfileFragment_MembersInjector.injectAppViewModelFactory(instance, dietaryProfileViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Each get() asks the holder again and throws a NullPointerException if it returns null.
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
        // Same rule for the preferences helper: it is fetched fresh on every get(), and a null
        // result throws.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
