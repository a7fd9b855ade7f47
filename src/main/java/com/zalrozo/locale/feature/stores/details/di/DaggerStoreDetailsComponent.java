/*
 * Builds the object graph for the store details screen from a store id and two dependency holders,
 * then fills the injected members of a StoreDetailsFragment. The factory checks its arguments and
 * creates the component. The component's constructor wires its providers once, in initialize. Each
 * inject call then builds fresh maps and view-model factories that read from those providers. The
 * store id, repository and navigator feed one cached StoreDetailsViewModel provider, so every
 * factory one component hands out yields the same view model, while item renderers come from
 * stateless per-type factories.
 */
package com.zalrozo.locale.feature.stores.details.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.stores.details.StoreDetailsFragment;
import com.zalrozo.locale.feature.stores.details.StoreDetailsFragment_MembersInjector;
import com.zalrozo.locale.feature.stores.details.list.OpeningHoursItem;
import com.zalrozo.locale.feature.stores.details.list.OpeningHoursItemRenderer_Factory;
import com.zalrozo.locale.feature.stores.details.list.StoreBrandItem;
import com.zalrozo.locale.feature.stores.details.list.StoreBrandItemRenderer_Factory;
import com.zalrozo.locale.feature.stores.details.viewmodel.StoreDetailsViewModel;
import com.zalrozo.locale.feature.stores.details.viewmodel.StoreDetailsViewModelFactory;
import com.zalrozo.locale.feature.stores.details.viewmodel.StoreDetailsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreDetailsComponent {
  private DaggerStoreDetailsComponent() {
  }

  public static StoreDetailsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StoreDetailsComponent.Factory {
    @Override
    public StoreDetailsComponent create(int storeId, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // storeId is an int, so it is boxed here and can never be null; this check always passes.
      Preconditions.checkNotNull(storeId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The id moves from first to last argument to match the constructor's parameter order.
      return new StoreDetailsComponentImpl(applicationDeps, navigationDeps, storeId);
    }
  }

  private static final class StoreDetailsComponentImpl implements StoreDetailsComponent {
    private final ApplicationDeps applicationDeps;

    private final StoreDetailsComponentImpl storeDetailsComponentImpl = this;

    /**
     * Each provider field is assigned once, in initialize during construction, and read by the map
     * builders on every injection.
     */
    private Provider<Integer> storeIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<StoreDetailsViewModel> storeDetailsViewModelProvider;

    private StoreDetailsComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer storeIdParam) {
      this.applicationDeps = applicationDepsParam;
      // initialize must finish before any inject call, because the map and factory methods read
      // the provider fields it sets, which are null until then.
      initialize(applicationDepsParam, navigationDepsParam, storeIdParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Exactly one entry, so a lookup for any view model class other than StoreDetailsViewModel
      // finds nothing; the raw cast widens the typed provider to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StoreDetailsViewModel.class, (Provider) storeDetailsViewModelProvider);
    }

    private StoreDetailsViewModelFactory storeDetailsViewModelFactory() {
      // A new factory object on each call, but every one wraps the same cached provider, so view
      // models obtained through any of them are the same object.
      return new StoreDetailsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // Two entries keyed by item class; both renderer factories are shared single instances whose
      // get builds a new renderer on each call, so renderers are not reused across lookups.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(2).put(OpeningHoursItem.class, (Provider) OpeningHoursItemRenderer_Factory.create()).put(StoreBrandItem.class, (Provider) StoreBrandItemRenderer_Factory.create()).build();
    }

    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer storeIdParam) {
      // Returns the same boxed id on every get.
      this.storeIdProvider = InstanceFactory.create(storeIdParam);
      // These wrappers query the dependency holders on each get, so the repository and navigator
      // are fetched only when the view model is first built.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck makes the view model one instance per component: the first get builds it from
      // the three providers, and later gets return that cached object. This line must follow the
      // three above, since the factory captures those fields as they are now; moved earlier, it
      // would capture nulls.
      this.storeDetailsViewModelProvider = DoubleCheck.provider((Provider) StoreDetailsViewModel_Factory.create(storeIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(StoreDetailsFragment storeDetailsFragment) {
      injectStoreDetailsFragment(storeDetailsFragment);
    }

    private StoreDetailsFragment injectStoreDetailsFragment(
        StoreDetailsFragment instance) {
      // The base-class field and the fragment's own factory field each receive a separate factory
      // object over the same single-entry map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, storeDetailsViewModelFactory());
      StoreDetailsFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // Throws if the holder returns null, so injection fails instead of leaving the field null.
      StoreDetailsFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      StoreDetailsFragment_MembersInjector.injectAppViewModelFactory(instance, storeDetailsViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Throws at get time if the holder yields a null repository.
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
