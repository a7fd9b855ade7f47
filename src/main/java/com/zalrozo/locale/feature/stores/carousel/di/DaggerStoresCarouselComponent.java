/*
 * Wires up the stores-carousel screen. factory() returns a builder that checks both dependency
 * objects for null and then creates the component. The component's initialize() sets up a provider
 * chain: the app repository is read from ApplicationDeps and fed, together with the default
 * dispatcher, into the carousel view-model factory. inject() builds a ViewModelFactoryProvider
 * holding a one-entry map for StoresCarouselViewModel and sets it on the fragment through the
 * base-fragment injector.
 */
package com.zalrozo.locale.feature.stores.carousel.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.stores.carousel.StoresCarouselFragment;
import com.zalrozo.locale.feature.stores.carousel.viewmodel.StoresCarouselViewModel;
import com.zalrozo.locale.feature.stores.carousel.viewmodel.StoresCarouselViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerStoresCarouselComponent {
  private DaggerStoresCarouselComponent() {
  }

  public static StoresCarouselComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StoresCarouselComponent.Factory {
    @Override
    public StoresCarouselComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new StoresCarouselComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class StoresCarouselComponentImpl implements StoresCarouselComponent {
    private final StoresCarouselComponentImpl storesCarouselComponentImpl = this;

    private Provider<StoresCarouselViewModel> storesCarouselViewModelProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private StoresCarouselComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {

      // This runs in the constructor so that both provider fields are set before any inject() call
      // reads them.
      initialize(applicationDepsParam, navigationDepsParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The unchecked cast widens Provider<StoresCarouselViewModel> to Provider<ViewModel>. The
      // singleton map is immutable and has exactly one key, so StoresCarouselViewModel is the only
      // class that can be looked up through it.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StoresCarouselViewModel.class, (Provider) storesCarouselViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      // A new map and a new ViewModelFactoryProvider are built on every call, so each injected
      // fragment receives its own factory object.
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      // Order matters here: appRepositoryProvider must be assigned before it is passed to
      // StoresCarouselViewModel_Factory.create on the next line, or that factory would hold null.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.storesCarouselViewModelProvider = StoresCarouselViewModel_Factory.create(appRepositoryProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(StoresCarouselFragment fragment) {
      injectStoresCarouselFragment(fragment);
    }

    private StoresCarouselFragment injectStoresCarouselFragment(StoresCarouselFragment instance) {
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
        // The repository is read from ApplicationDeps on every get(). checkNotNullFromComponent
        // throws if the dependency returns null, instead of letting null reach the view model.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
      }
    }
  }
}
