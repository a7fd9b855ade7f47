/*
 * Assembles the dependency graph for the merge-duplicated-accounts screen from two externally
 * supplied dependency holders. factory().create checks that both holders are non-null and builds
 * the component, whose constructor wires its providers once: repository and navigator providers
 * read from the holders on each get, a single view model instance is cached on top of them, and
 * the account item renderer provider draws on that view model. inject then fills the fragment's
 * fields with view model factories, a renderer map and a preferences helper.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsFragment;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsFragment_MembersInjector;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list.AccountItem;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list.AccountItemRenderer;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list.AccountItemRenderer_Factory;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModelFactory;
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMergeDuplicatedAccountsComponent {
  private DaggerMergeDuplicatedAccountsComponent() {
  }

  // Each call returns a new stateless factory, and each create call returns a separate component
  // with its own cached view model.
  public static MergeDuplicatedAccountsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MergeDuplicatedAccountsComponent.Factory {
    @Override
    public MergeDuplicatedAccountsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Fails fast on a null holder before any provider captures it.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new MergeDuplicatedAccountsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class MergeDuplicatedAccountsComponentImpl implements MergeDuplicatedAccountsComponent {
    private final ApplicationDeps applicationDeps;

    private final MergeDuplicatedAccountsComponentImpl mergeDuplicatedAccountsComponentImpl = this;

    /**
     * Assigned in initialize, which the constructor calls, so these fields are set before inject
     * or the map methods can use them.
     */
    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<MergeDuplicatedAccountsViewModel> mergeDuplicatedAccountsViewModelProvider;

    private Provider<AccountItemRenderer> accountItemRendererProvider;

    private MergeDuplicatedAccountsComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      this.applicationDeps = applicationDepsParam;
      initialize(applicationDepsParam, navigationDepsParam);
    }

    /**
     * Builds a new one-entry map on every call, keying the view model class to its cached
     * provider; the raw Provider cast widens the element type to Provider of ViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MergeDuplicatedAccountsViewModel.class, ((Provider) mergeDuplicatedAccountsViewModelProvider));
    }

    /**
     * A new factory per call, but every factory wraps the same cached provider, so all of them
     * hand out the same view model instance.
     */
    private MergeDuplicatedAccountsViewModelFactory mergeDuplicatedAccountsViewModelFactory() {
      return new MergeDuplicatedAccountsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Maps AccountItem to the renderer provider. Unlike the view model provider, the renderer
     * provider is not wrapped in DoubleCheck.
     */
    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(AccountItem.class, ((Provider) accountItemRendererProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // Order matters: the view model factory captures the repository and navigator providers, and
      // the renderer factory captures the view model provider, so each field must be assigned
      // before the next line reads it.
      this.appRepositoryProvider = new MergeDuplicatedAccountsComponentImpl.AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new MergeDuplicatedAccountsComponentImpl.ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck.provider caches the first view model created, so the fragment's factories and
      // the renderers share one instance within this component.
      this.mergeDuplicatedAccountsViewModelProvider = DoubleCheck.provider(MergeDuplicatedAccountsViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider));
      this.accountItemRendererProvider = AccountItemRenderer_Factory.create(mergeDuplicatedAccountsViewModelProvider);
    }

    @Override
    public void inject(MergeDuplicatedAccountsFragment mergeDuplicatedAccountsFragment) {
      injectMergeDuplicatedAccountsFragment(mergeDuplicatedAccountsFragment);
    }

    private MergeDuplicatedAccountsFragment injectMergeDuplicatedAccountsFragment(
        MergeDuplicatedAccountsFragment instance) {
      // Two separate factory objects are injected, one through the base fragment's injector and
      // one into the fragment's own field; both resolve to the same cached view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mergeDuplicatedAccountsViewModelFactory());
      MergeDuplicatedAccountsFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // The preferences helper is read from the holder at injection time;
      // checkNotNullFromComponent throws if the holder returns null.
      MergeDuplicatedAccountsFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      MergeDuplicatedAccountsFragment_MembersInjector.injectAppViewModelFactory(instance, mergeDuplicatedAccountsViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // Asks the holder on every get, with no caching at this level; a null result throws.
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
        // Asks the navigation holder each time; a null navigator throws instead of being injected.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
