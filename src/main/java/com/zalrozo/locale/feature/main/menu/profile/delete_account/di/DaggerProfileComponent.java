/*
 * Builds the dependency graph for the delete-account screen with Dagger. A nested factory
 * null-checks both dependency holders and creates the component. Its initialize step wires lazy
 * repository and navigator providers into one memoized DeleteAccountViewModel provider. Calling
 * inject hands the fragment two DeleteAccountViewModelFactory objects, each built over a one-entry
 * map from DeleteAccountViewModel.class to that same provider. Nothing is read from the holders
 * until the view model is first requested.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountFragment;
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel.DeleteAccountViewModel;
import com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel.DeleteAccountViewModelFactory;
import com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel.DeleteAccountViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  /**
   * Each call returns a new stateless factory, and each component it creates holds its own
   * memoized view model.
   */
  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Null holders fail here with NullPointerException, at creation time rather than later when
      // a provider first reads them.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new ProfileComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private ProfileComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<DeleteAccountViewModel> is not a
      // Provider<ViewModel> under Java generics. singletonMap gives an immutable one-entry map,
      // and a new one is built on every call.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelProvider);
    }

    private DeleteAccountViewModelFactory deleteAccountViewModelFactory() {
      return new DeleteAccountViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // Order matters here: the factory stores the two provider fields as they are at this moment,
      // so they must be assigned above first. DoubleCheck memoizes, so every lookup through this
      // component returns the view model built on the first get.
      this.deleteAccountViewModelProvider = DoubleCheck.provider(DeleteAccountViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment(deleteAccountFragment);
    }

    private DeleteAccountFragment injectDeleteAccountFragment(
        DeleteAccountFragment instance) {
      // Two separate factory objects fill the two fields, but both maps hold the same memoized
      // provider, so they lead to one view model instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, deleteAccountViewModelFactory());
      DeleteAccountFragment_MembersInjector.injectAppViewModelFactory(instance, deleteAccountViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Reads the repository from the holder on every get and throws NullPointerException if the
        // holder returns null.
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
        // Same lazy, null-checked lookup as the repository provider, made against the navigation
        // holder.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
