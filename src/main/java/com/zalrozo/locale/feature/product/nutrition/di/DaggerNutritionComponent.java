/*
 * Builds the dependency graph for the nutrition screen from a menu item id and two outside
 * dependency holders, then fills a NutritionFragment's fields with it. The factory passes its
 * arguments to the component, whose initialize wires the menu item id, a repository reader and a
 * navigator reader into one cached NutritionViewModel provider. inject hands the fragment two view
 * model factories that both wrap that same provider, together with a class-to-renderer map for
 * ChoiceItem and NutritionRowItem rows. The provider fields must be set by initialize before any
 * map or factory is built from them.
 */
package com.zalrozo.locale.feature.product.nutrition.di;

import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.product.nutrition.NutritionFragment;
import com.zalrozo.locale.feature.product.nutrition.NutritionFragment_MembersInjector;
import com.zalrozo.locale.feature.product.nutrition.list.ChoiceItem;
import com.zalrozo.locale.feature.product.nutrition.list.ChoiceItemRenderer_Factory;
import com.zalrozo.locale.feature.product.nutrition.list.NutritionRowItem;
import com.zalrozo.locale.feature.product.nutrition.list.NutritionRowItemRenderer_Factory;
import com.zalrozo.locale.feature.product.nutrition.viewmodel.NutritionViewModel;
import com.zalrozo.locale.feature.product.nutrition.viewmodel.NutritionViewModelFactory;
import com.zalrozo.locale.feature.product.nutrition.viewmodel.NutritionViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerNutritionComponent {
  private DaggerNutritionComponent() {
  }

  public static NutritionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NutritionComponent.Factory {
    @Override
    public NutritionComponent create(int menuItemId, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // menuItemId is an int and is boxed before this check, so only the two holder objects can
      // fail it.
      Preconditions.checkNotNull(menuItemId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new NutritionComponentImpl(applicationDeps, navigationDeps, menuItemId);
    }
  }

  private static final class NutritionComponentImpl implements NutritionComponent {
    /**
     * A reference to this same instance, kept in a field of its own.
     */
    private final NutritionComponentImpl nutritionComponentImpl = this;

    private Provider<Integer> menuItemIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<NutritionViewModel> nutritionViewModelProvider;

    private NutritionComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer menuItemIdParam) {

      initialize(applicationDepsParam, navigationDepsParam, menuItemIdParam);
    }

    /**
     * Creates a new one-entry map on each call; the unchecked cast lets the NutritionViewModel
     * provider stand as a provider of the base ViewModel type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NutritionViewModel.class, (Provider) nutritionViewModelProvider);
    }

    /**
     * Each call makes a new factory instance, but every one reads the same
     * nutritionViewModelProvider, so all of them yield the same cached view model.
     */
    private NutritionViewModelFactory nutritionViewModelFactory() {
      return new NutritionViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // Creates a new two-entry map on each call, keyed by row class, so the fragment can choose a
      // renderer for each item by its class.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(2).put(ChoiceItem.class, (Provider) ChoiceItemRenderer_Factory.create()).put(NutritionRowItem.class, (Provider) NutritionRowItemRenderer_Factory.create()).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer menuItemIdParam) {
      // InstanceFactory returns the same Integer passed to the factory on every get.
      this.menuItemIdProvider = InstanceFactory.create(menuItemIdParam);
      // Holds the ApplicationDeps and asks it for the repository on every get, without caching it.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck keeps the first NutritionViewModel it creates, so within one component every
      // get returns that instance. It must be assigned after the three providers it is built from.
      this.nutritionViewModelProvider = DoubleCheck.provider(NutritionViewModel_Factory.create(menuItemIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(NutritionFragment fragment) {
      injectNutritionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NutritionFragment injectNutritionFragment(NutritionFragment instance) {
      // The base class's field is filled first, then the fragment's own two fields. The two view
      // model factories are separate objects that share one provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, nutritionViewModelFactory());
      NutritionFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      NutritionFragment_MembersInjector.injectAppViewModelFactory(instance, nutritionViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // checkNotNullFromComponent throws if the application dependencies return null for the
        // repository.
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
        // Reads the navigator from NavigationDeps on each get and throws if it is null.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
