/*
 * Wires the item-customization screen. factory() hands out a Factory whose create checks that both
 * dependency holders are non-null and then builds a component. The component's constructor runs
 * initialize, which wraps ApplicationDeps and NavigationDeps in small Provider classes and feeds
 * them, with the default coroutine dispatcher, into ItemCustomizationViewModel_Factory. inject
 * then gives an ItemCustomizationFragment a ViewModelFactoryProvider backed by a one-entry map
 * from ItemCustomizationViewModel.class to that view-model provider. No dependency is read until a
 * provider's get() runs, so a null from either holder surfaces then rather than when the component
 * is created.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationFragment;
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationViewModel;
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationViewModel_Factory;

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
public final class DaggerItemCustomizationComponent {
  private DaggerItemCustomizationComponent() {
  }

  public static ItemCustomizationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ItemCustomizationComponent.Factory {
    @Override
    public ItemCustomizationComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null holder fails here, at creation, instead of later when a provider first reads from
      // it.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new ItemCustomizationComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class ItemCustomizationComponentImpl implements ItemCustomizationComponent {
    private final ItemCustomizationComponentImpl itemCustomizationComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<ItemCustomizationViewModel> itemCustomizationViewModelProvider;

    private ItemCustomizationComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      // initialize must run before inject, because the provider fields it fills are read when the
      // view-model map is built.
      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets the typed provider fit the map's Provider<ViewModel> value
      // type. The map is immutable and has exactly one key, so it holds no entry for any other
      // ViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ItemCustomizationViewModel.class, (Provider) itemCustomizationViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new map and ViewModelFactoryProvider are built on every call, so each injected fragment
      // gets its own factory object. Every one of those factories is still backed by the single
      // view-model provider stored by initialize.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDepsParam);
      // The dispatcher comes from DispatcherModule's default-dispatcher factory rather than from
      // either dependency holder, so it cannot be swapped through ApplicationDeps or
      // NavigationDeps.
      this.itemCustomizationViewModelProvider = ItemCustomizationViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(ItemCustomizationFragment itemCustomizationFragment) {
      injectItemCustomizationFragment(itemCustomizationFragment);
    }

    private ItemCustomizationFragment injectItemCustomizationFragment(
        ItemCustomizationFragment instance) {
      // Only the view-model factory is set; this component gives the fragment nothing else.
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
        // checkNotNullFromComponent throws if the holder returns null, so a missing repository
        // fails when a view model is built, not when the component is created.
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
        // navigationDeps is asked again on every call, so whether view models share one
        // ScreenNavigator depends on what NavigationDeps returns.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }

    private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final ApplicationDeps applicationDeps;

      GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public PreferencesHelper get() {
        // getPreferencesHelper is read on every call, with the same null check as the repository
        // provider.
        return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
      }
    }
  }
}
