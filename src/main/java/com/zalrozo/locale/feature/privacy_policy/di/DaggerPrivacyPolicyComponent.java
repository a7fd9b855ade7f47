/*
 * Wires the privacy policy feature from two outside dependency holders. factory() returns a
 * Factory whose create rejects null inputs and builds a component. The component's constructor
 * sets up providers that read the repository and navigator from those holders on each get, plus a
 * cached provider for the view model. inject then fills a fragment's fields, building a new view
 * model factory for each of its two factory fields; both factories are backed by the same cached
 * view model provider.
 */
package com.zalrozo.locale.feature.privacy_policy.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.privacy_policy.PrivacyPolicyFragment;
import com.zalrozo.locale.feature.privacy_policy.PrivacyPolicyFragment_MembersInjector;
import com.zalrozo.locale.feature.privacy_policy.viewmodel.PrivacyPolicyViewModel;
import com.zalrozo.locale.feature.privacy_policy.viewmodel.PrivacyPolicyViewModelFactory;
import com.zalrozo.locale.feature.privacy_policy.viewmodel.PrivacyPolicyViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPrivacyPolicyComponent {
  private DaggerPrivacyPolicyComponent() {
  }

  public static PrivacyPolicyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrivacyPolicyComponent.Factory {
    @Override
    public PrivacyPolicyComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Null holders fail here at creation, rather than later when a provider first reads from
      // them.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new PrivacyPolicyComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class PrivacyPolicyComponentImpl implements PrivacyPolicyComponent {
    private final ApplicationDeps applicationDeps;

    private final PrivacyPolicyComponentImpl privacyPolicyComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private PrivacyPolicyComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      this.applicationDeps = applicationDepsParam;

      // initialize must run in the constructor so the providers exist before inject or
      // privacyPolicyViewModelFactory is called.
      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds one entry, so a factory built from it only knows PrivacyPolicyViewModel. The
      // raw cast lets a Provider of the subclass stand in for Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PrivacyPolicyViewModel.class, ((Provider) privacyPolicyViewModelProvider));
    }

    private PrivacyPolicyViewModelFactory privacyPolicyViewModelFactory() {
      // Each call builds a new factory with a new map, but the map always points at the same view
      // model provider.
      return new PrivacyPolicyViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck caches the first view model it creates, so the repository and navigator are
      // read once. Later requests through either factory get that same instance for the life of
      // this component.
      this.privacyPolicyViewModelProvider = DoubleCheck.provider(PrivacyPolicyViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(
        PrivacyPolicyFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, privacyPolicyViewModelFactory());
      // The preferences helper is read from applicationDeps at each injection; a null return
      // throws rather than being stored.
      PrivacyPolicyFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      PrivacyPolicyFragment_MembersInjector.injectAppViewModelFactory(instance, privacyPolicyViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // This is read lazily on get; a null from the holder throws instead of reaching the view
        // model.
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
