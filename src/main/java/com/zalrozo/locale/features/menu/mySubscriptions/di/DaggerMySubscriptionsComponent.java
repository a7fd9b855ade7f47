/*
 * Wires the subscriptions screen: a stateless factory checks and receives application and
 * navigation dependencies, the component wraps them in lazy adapter providers, and those feed one
 * view model provider together with a default dispatcher. Each inject call gives a
 * MySubscriptionsFragment a fresh ViewModelFactoryProvider whose only entry maps
 * MySubscriptionsViewModel to that provider.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsFragment;
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsViewModel;
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerMySubscriptionsComponent {
  private DaggerMySubscriptionsComponent() {
  }

  public static MySubscriptionsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MySubscriptionsComponent.Factory {
    @Override
    public MySubscriptionsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // Null dependency objects fail immediately with NullPointerException, before any provider is
      // built.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new MySubscriptionsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  /**
   * Looks up the repository on each get, so the component sees whatever the application
   * dependencies return at that time; a null result is rejected by checkNotNullFromComponent.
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

  private static final class MySubscriptionsComponentImpl implements MySubscriptionsComponent {
    private final MySubscriptionsComponentImpl mySubscriptionsComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<MySubscriptionsViewModel> mySubscriptionsViewModelProvider;

    private MySubscriptionsComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    /**
     * The raw cast is needed because a Provider<MySubscriptionsViewModel> is not a
     * Provider<ViewModel> under Java's invariant generics; the single-entry map is immutable.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MySubscriptionsViewModel.class, (Provider) mySubscriptionsViewModelProvider);
    }

    private ViewModelFactoryProvider viewModelFactoryProvider() {
      return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Both adapter providers must be assigned before MySubscriptionsViewModel_Factory.create,
     * which stores the values it is given; reversing the order would hand it nulls.
     */
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      this.mySubscriptionsViewModelProvider = MySubscriptionsViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(MySubscriptionsFragment fragment) {
      injectMySubscriptionsFragment(fragment);
    }

    /**
     * Only the view model factory is injected; inject does not use the returned instance.
     */
    private MySubscriptionsFragment injectMySubscriptionsFragment(MySubscriptionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
      return instance;
    }
  }
}
