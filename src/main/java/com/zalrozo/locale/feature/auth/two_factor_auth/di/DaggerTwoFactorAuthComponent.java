/*
 * Builds the dependency graph for the two-factor auth screen and injects it into
 * TwoFactorAuthFragment. The nested Factory checks its three inputs for null and then builds the
 * component. The component's constructor wires the providers once: the auth type string, the
 * preferences helper and repository from ApplicationDeps, and the screen navigator from
 * NavigationDeps all feed a memoized TwoFactorAuthViewModel provider. inject then gives the
 * fragment the auth type plus two view-model factories, each built over a one-entry class map.
 * Because DoubleCheck wraps the view-model provider, every factory made by one component yields
 * the same view-model instance.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment;
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel.TwoFactorAuthViewModel;
import com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel.TwoFactorAuthViewModelFactory;
import com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel.TwoFactorAuthViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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
public final class DaggerTwoFactorAuthComponent {
  private DaggerTwoFactorAuthComponent() {
  }

  // Each call returns a new stateless Factory, so the components it creates share no state with
  // one another.
  public static TwoFactorAuthComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TwoFactorAuthComponent.Factory {
    @Override
    public TwoFactorAuthComponent create(String authType, ApplicationDeps deps,
        NavigationDeps navigationDeps) {
      // Null inputs fail here with a NullPointerException before any provider is built, so the
      // rest of the component can assume all three are present.
      Preconditions.checkNotNull(authType);
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes the arguments in a different order from create (deps,
      // navigationDeps, authType), so any change to either signature must keep the two in step.
      return new TwoFactorAuthComponentImpl(deps, navigationDeps, authType);
    }
  }

  private static final class TwoFactorAuthComponentImpl implements TwoFactorAuthComponent {
    private final TwoFactorAuthComponentImpl twoFactorAuthComponentImpl = this;

    private Provider<String> authTypeProvider;

    /**
     * The auth type is kept as a plain field as well as inside authTypeProvider, because field
     * injection into the fragment reads it directly.
     */
    private final String authType;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<TwoFactorAuthViewModel> twoFactorAuthViewModelProvider;

    private TwoFactorAuthComponentImpl(ApplicationDeps deps, NavigationDeps navigationDeps,
        String authTypeParam) {


      this.authType = authTypeParam;
      // initialize must finish before inject is called, since the provider fields are not final
      // and stay null until it runs.
      initialize(deps, navigationDeps, authTypeParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, keyed by TwoFactorAuthViewModel.class. The raw cast
      // widens the typed provider to Provider<ViewModel> so that it fits the map's value type.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TwoFactorAuthViewModel.class, ((Provider) twoFactorAuthViewModelProvider));
    }

    private TwoFactorAuthViewModelFactory twoFactorAuthViewModelFactory() {
      // Each call builds a new factory object, but every one wraps the same memoized view-model
      // provider.
      return new TwoFactorAuthViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps deps, final NavigationDeps navigationDeps,
        final String authTypeParam) {
      this.authTypeProvider = InstanceFactory.create(authTypeParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(deps);
      this.appRepositoryProvider = new AppRepositoryProvider(deps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck caches the first view-model it produces, so the four upstream providers are
      // read once per component, and getting a fresh view-model needs a new component.
      this.twoFactorAuthViewModelProvider = DoubleCheck.provider(TwoFactorAuthViewModel_Factory.create(authTypeProvider, getPreferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(TwoFactorAuthFragment fragment) {
      injectTwoFactorAuthFragment(fragment);
    }

    private TwoFactorAuthFragment injectTwoFactorAuthFragment(TwoFactorAuthFragment instance) {
      // Two separate factory instances reach the fragment, one through the base-class field and
      // one through appViewModelFactory. Both resolve TwoFactorAuthViewModel to the same cached
      // object.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, twoFactorAuthViewModelFactory());
      TwoFactorAuthFragment_MembersInjector.injectAuthType(instance, authType);
      TwoFactorAuthFragment_MembersInjector.injectAppViewModelFactory(instance, twoFactorAuthViewModelFactory());
      return instance;
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        // The dependency is fetched from ApplicationDeps on every get, and a null result throws a
        // NullPointerException instead of reaching the view-model. The two providers below behave
        // the same way.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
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

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
