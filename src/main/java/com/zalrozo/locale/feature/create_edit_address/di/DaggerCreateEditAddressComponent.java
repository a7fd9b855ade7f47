/*
 * Builds the object graph for the create-or-edit-address screen with Dagger and injects it into
 * CreateEditAddressFragment. The static factory() returns a Factory whose create() rejects null
 * dependency holders, accepts three possibly-null launch values, and returns a component that
 * wires all its providers once in initialize(). The view model provider is memoized with
 * DoubleCheck, so the item renderer and both view model factories set on the fragment resolve to
 * one shared view model per component. inject() then fills the fragment's view model factories,
 * preferences helper and item-renderer map.
 */
package com.zalrozo.locale.feature.create_edit_address.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.create_edit_address.CreateEditAddressFragment;
import com.zalrozo.locale.feature.create_edit_address.CreateEditAddressFragment_MembersInjector;
import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItem;
import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItemRenderer;
import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItemRenderer_Factory;
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel;
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModelFactory;
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerCreateEditAddressComponent {
  /**
   * The private constructor leaves factory() as the only way in.
   */
  private DaggerCreateEditAddressComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep or discard it freely.
   */
  public static CreateEditAddressComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CreateEditAddressComponent.Factory {
    @Override
    public CreateEditAddressComponent create(Integer editAddressId,
        Boolean isLaunchedToSelectAddress,
        Boolean isLaunchedToSaveDeliverHereAddress,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Only the two dependency holders are checked; the Integer and Boolean launch values may be
      // null and are wrapped with createNullable in initialize().
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new CreateEditAddressComponentImpl(applicationDeps, navigationDeps, editAddressId, isLaunchedToSelectAddress, isLaunchedToSaveDeliverHereAddress);
    }
  }

  private static final class CreateEditAddressComponentImpl implements CreateEditAddressComponent {
    private final ApplicationDeps applicationDeps;

    private final CreateEditAddressComponentImpl createEditAddressComponentImpl =
        this;

    /**
     * The provider fields are assigned once in initialize() and not reassigned afterwards.
     */
    private Provider<SearchPredicationItemRenderer> searchPredicationItemRendererProvider;

    private Provider<Integer> editAddressIdProvider;

    private Provider<Boolean> isLaunchedToSelectAddressQualifierProvider;

    private Provider<Boolean> isLaunchedToSaveDeliverHereAddressQualifierProvider;

    private Provider<CreateEditAddressViewModel> createEditAddressViewModelProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private CreateEditAddressComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps, Integer editAddressIdParam,
        Boolean isLaunchedToSelectAddressParam, Boolean isLaunchedToSaveDeliverHereAddressParam) {
      this.applicationDeps = applicationDeps;

      initialize(applicationDeps, navigationDeps, editAddressIdParam, isLaunchedToSelectAddressParam, isLaunchedToSaveDeliverHereAddressParam);
    }

    /**
     * Builds a new one-entry map on each call, keyed by the view model class; the raw Provider
     * cast lets the typed provider fit the Provider<ViewModel> value type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CreateEditAddressViewModel.class, ((Provider) createEditAddressViewModelProvider));
    }

    /**
     * Each call makes a distinct factory object, so the fragment receives two separate instances.
     * Both read the same memoized provider, so they yield the same view model.
     */
    private CreateEditAddressViewModelFactory createEditAddressViewModelFactory() {
      return new CreateEditAddressViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Lets the fragment look up a renderer by item class; SearchPredicationItem is the only key
     * registered.
     */
    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      return ImmutableMap.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>of(SearchPredicationItem.class, ((Provider) searchPredicationItemRendererProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, final Integer editAddressIdParam,
        final Boolean isLaunchedToSelectAddressParam,
        final Boolean isLaunchedToSaveDeliverHereAddressParam) {
      // createNullable gives a provider that returns exactly the value passed in, null included,
      // on every get().
      this.editAddressIdProvider = InstanceFactory.createNullable(editAddressIdParam);
      this.isLaunchedToSelectAddressQualifierProvider = InstanceFactory.createNullable(isLaunchedToSelectAddressParam);
      this.isLaunchedToSaveDeliverHereAddressQualifierProvider = InstanceFactory.createNullable(isLaunchedToSaveDeliverHereAddressParam);
      // These adapters query the dependency holders on each get() and keep no cache.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck builds the view model on the first get() and returns that same instance
      // afterwards, using locked double-checking. As a result, every renderer and factory from
      // this component shares one view model.
      this.createEditAddressViewModelProvider = DoubleCheck.provider(CreateEditAddressViewModel_Factory.create(editAddressIdProvider, isLaunchedToSelectAddressQualifierProvider, isLaunchedToSaveDeliverHereAddressQualifierProvider, appRepositoryProvider, screenNavigatorProvider));
      // This provider is not memoized, so each get() makes a new renderer; each one wraps the
      // shared view model.
      this.searchPredicationItemRendererProvider = SearchPredicationItemRenderer_Factory.create((Provider) createEditAddressViewModelProvider);
    }

    @Override
    public void inject(CreateEditAddressFragment createEditAddressFragment) {
      injectCreateEditAddressFragment(createEditAddressFragment);
    }

    /**
     * Sets the base-class view model factory first, then the fragment's own fields. The
     * preferences helper is read once here, and checkNotNullFromComponent throws a
     * NullPointerException if the dependency holder returns null.
     */
    private CreateEditAddressFragment injectCreateEditAddressFragment(
        CreateEditAddressFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createEditAddressViewModelFactory());
      CreateEditAddressFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      CreateEditAddressFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      CreateEditAddressFragment_MembersInjector.injectAppViewModelFactory(instance, createEditAddressViewModelFactory());
      return instance;
    }

    /**
     * Adapts ApplicationDeps to a Provider, fetching the repository on every get() and failing
     * with a NullPointerException if it is null.
     */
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

    /**
     * Adapts NavigationDeps the same way, checking for null on each get() rather than caching the
     * navigator.
     */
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
