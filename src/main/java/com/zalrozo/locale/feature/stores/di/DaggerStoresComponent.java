/*
 * Builds the object graph for the stores list screen from two dependency holders and fills the
 * injected members of a StoresFragment. The factory null-checks both holders and constructs the
 * component, whose constructor wires every provider once through initialize. One cached
 * StoresViewModel provider feeds both the view-model factory map and the StoreItemRenderer
 * factory, so renderers and the fragment's view-model factories share one view model per
 * component. Each inject call rebuilds the maps and factory wrappers around those same providers.
 */
package com.zalrozo.locale.feature.stores.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.stores.StoresFragment;
import com.zalrozo.locale.feature.stores.StoresFragment_MembersInjector;
import com.zalrozo.locale.feature.stores.list.StoreItem;
import com.zalrozo.locale.feature.stores.list.StoreItemRenderer;
import com.zalrozo.locale.feature.stores.list.StoreItemRenderer_Factory;
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel;
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoresComponent {
  private DaggerStoresComponent() {
  }

  public static StoresComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StoresComponent.Factory {
    @Override
    public StoresComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new StoresComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class StoresComponentImpl implements StoresComponent {
    private final ApplicationDeps applicationDeps;

    private final StoresComponentImpl storesComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<StoresViewModel> storesViewModelProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the view-model provider.
     */
    private Provider<StoreItemRenderer> storeItemRendererProvider;

    private StoresComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      this.applicationDeps = applicationDepsParam;
      // initialize must finish before inject, because the map builders read the provider fields it
      // sets.
      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only StoresViewModel is registered; the raw cast widens its provider to
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StoresViewModel.class, (Provider) storesViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // Each call makes a new wrapper over a new map, but every map holds the same cached
      // provider, so all injected factories resolve to the same view model.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // This map registers a renderer for StoreItem alone.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(StoreItem.class, (Provider) storeItemRendererProvider);
    }

    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck caches the first StoresViewModel built, making it one instance per component.
      // It must be assigned before the next line, which captures this field.
      this.storesViewModelProvider = DoubleCheck.provider((Provider) StoresViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      // Receives the cached view-model provider, so renderers share the view model the fragment
      // gets; if these two lines were swapped, the renderer factory would capture null.
      this.storeItemRendererProvider = StoreItemRenderer_Factory.create(storesViewModelProvider);
    }

    @Override
    public void inject(StoresFragment storesFragment) {
      injectStoresFragment(storesFragment);
    }

    private StoresFragment injectStoresFragment(StoresFragment instance) {
      // The base-class field and the fragment's own field, set below, receive separate wrapper
      // objects over the same view-model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      StoresFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // Throws if the holder yields a null preferences helper rather than injecting null.
      StoresFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      StoresFragment_MembersInjector.injectAppViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Queries the holder on each get rather than once at construction, and throws if it
        // returns null.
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
        // Queries the holder on each get and throws on a null navigator instead of passing it on
        // to the view model.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
