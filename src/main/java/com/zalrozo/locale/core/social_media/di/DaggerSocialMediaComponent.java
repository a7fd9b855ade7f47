/*
 * Assembles the social media screen's dependencies from two outside dependency sets,
 * ApplicationDeps and NavigationDeps. factory().create() checks both for null and builds the
 * component. The component's constructor wires adapters for the AppRepository and ScreenNavigator,
 * plus a SocialMediaViewModel factory that uses the default dispatcher. Calling inject on a
 * SocialMediaFragment then gives it a ViewModelFactoryProvider built over a one-entry map from
 * SocialMediaViewModel.class to that factory.
 */
package com.zalrozo.locale.core.social_media.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.social_media.SocialMediaFragment;
import com.zalrozo.locale.core.social_media.SocialMediaViewModel;
import com.zalrozo.locale.core.social_media.SocialMediaViewModel_Factory;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSocialMediaComponent {
  private DaggerSocialMediaComponent() {
  }

  public static SocialMediaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SocialMediaComponent.Factory {
    @Override
    public SocialMediaComponent create(ApplicationDeps appDeps, NavigationDeps navigationDeps) {
      // Both arguments are required. A null one throws here rather than later, when a provider
      // first reads it.
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new SocialMediaComponentImpl(appDeps, navigationDeps);
    }
  }

  private static final class SocialMediaComponentImpl implements SocialMediaComponent {
    private final SocialMediaComponentImpl socialMediaComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<SocialMediaViewModel> socialMediaViewModelProvider;

    private SocialMediaComponentImpl(ApplicationDeps appDeps, NavigationDeps navigationDeps) {
      // Must run before any inject call, because the view model map reads
      // socialMediaViewModelProvider and Guava's ImmutableMap rejects a null value.
      initialize(appDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<SocialMediaViewModel> is not a subtype of
      // Provider<ViewModel> under Java's invariant generics.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SocialMediaViewModel.class, (Provider) socialMediaViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new ViewModelFactoryProvider and map are built on each call, so each injected fragment
      // gets its own factory object backed by the same providers.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps appDeps, final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(appDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // The view model provider is not cached, so every get() builds a new SocialMediaViewModel
      // with a repository and navigator read freshly through the adapters.
      this.socialMediaViewModelProvider = SocialMediaViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(SocialMediaFragment target) {
      injectSocialMediaFragment(target);
    }

    private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
      // The fragment's only injected member is the view model factory, set through the base
      // fragment's members injector.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks the application dependencies on each call and throws a NullPointerException if they
        // return null.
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
        // Reads the navigator from the navigation dependencies on each call, rejecting a null
        // result the same way.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
