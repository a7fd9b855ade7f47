/*
 * Dagger-built implementation of SavedMenuItemsComponent that injects a view model factory into
 * SavedMenuItemsFragment. factory().create checks both dependency objects for null and builds the
 * component. Its initialize method wires three providers into a SavedMenuItemsViewModel_Factory:
 * one pulls the repository from ApplicationDeps, one pulls the navigator from NavigationDeps, and
 * the third supplies a default dispatcher. Each inject call builds a new ViewModelFactoryProvider
 * over a one-entry map from SavedMenuItemsViewModel.class to that factory and sets it on the
 * fragment through BaseFragment_MembersInjector.
 */
package com.zalrozo.locale.features.savedItems.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.features.savedItems.SavedMenuItemsFragment;
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel;
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel_Factory;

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
public final class DaggerSavedMenuItemsComponent {
  private DaggerSavedMenuItemsComponent() {
  }

  public static SavedMenuItemsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SavedMenuItemsComponent.Factory {
    @Override
    public SavedMenuItemsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null dependency fails here with a NullPointerException when the component is created,
      // instead of later when a provider is first read.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new SavedMenuItemsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class SavedMenuItemsComponentImpl implements SavedMenuItemsComponent {
    private final SavedMenuItemsComponentImpl savedMenuItemsComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<SavedMenuItemsViewModel> savedMenuItemsViewModelProvider;

    private SavedMenuItemsComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      initialize(applicationDepsParam, navigationDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // These providers only hold the dependency objects and call them on get(), so the repository
      // and navigator are fetched again each time a view model is built.
      this.appRepositoryProvider = new SavedMenuItemsComponentImpl.AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new SavedMenuItemsComponentImpl.ScreenNavigatorProvider(navigationDepsParam);
      this.savedMenuItemsViewModelProvider = SavedMenuItemsViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(SavedMenuItemsFragment savedMenuItemsFragment) {
      injectSavedMenuItemsFragment(savedMenuItemsFragment);
    }

    private SavedMenuItemsFragment injectSavedMenuItemsFragment(
        SavedMenuItemsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets a Provider<SavedMenuItemsViewModel> sit in a map typed for
      // Provider<ViewModel>; this map offers only this one view model class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SavedMenuItemsViewModel.class, (Provider) savedMenuItemsViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Throws NullPointerException if ApplicationDeps returns null, so a missing repository
        // fails when the view model is created.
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
        // Applies the same null check to the navigator supplied by NavigationDeps.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
