/*
 * Builds the dependency graph for the add-to-calendar screen and injects its fragment. A caller
 * gets a factory from factory() and passes the order id, the delivery group id and the two
 * dependency holders to create. The component it gets back has already wired every provider in its
 * constructor. The view model provider is memoized, so every view model factory the component
 * hands out resolves to the same AddToCalendarViewModel instance for the component's lifetime.
 * Injection gives the fragment two such factories, one for the base fragment's field and one for
 * the screen's own field.
 */
package com.zalrozo.locale.feature.add_to_calendar.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarFragment;
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarFragment_MembersInjector;
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarViewModel;
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarViewModel_Factory;
import com.zalrozo.locale.feature.add_to_calendar.viewmodel.AddToCalendarViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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
public final class DaggerAddToCalendarComponent {
  private DaggerAddToCalendarComponent() {
  }

  // Each call returns a new stateless factory, so components built from separate calls share
  // nothing.
  public static AddToCalendarComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddToCalendarComponent.Factory {
    @Override
    public AddToCalendarComponent create(int orderId, int deliveryGroupId,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Every argument is checked before the component exists, so a null dependency holder fails
      // here with a NullPointerException rather than later inside a provider's get.
      Preconditions.checkNotNull(orderId);
      Preconditions.checkNotNull(deliveryGroupId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The argument order differs from create: dependency holders come first, then the ids, boxed
      // to Integer.
      return new AddToCalendarComponentImpl(applicationDeps, navigationDeps, orderId, deliveryGroupId);
    }
  }

  private static final class AddToCalendarComponentImpl implements AddToCalendarComponent {
    private final AddToCalendarComponentImpl addToCalendarComponentImpl = this;

    private Provider<Integer> orderIdProvider;

    private Provider<Integer> deliveryGroupIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Memoized by DoubleCheck in initialize, so it creates the view model once and returns that
     * same instance on every later get.
     */
    private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

    private AddToCalendarComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer orderIdParam,
        Integer deliveryGroupIdParam) {
      initialize(applicationDepsParam, navigationDepsParam, orderIdParam, deliveryGroupIdParam);
    }

    /**
     * The map has exactly one entry, keyed by AddToCalendarViewModel.class, so a factory built
     * from it has a provider for no other ViewModel class. The raw cast lets the typed provider be
     * stored as a Provider of ViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddToCalendarViewModel.class, (Provider) addToCalendarViewModelProvider);
    }

    /**
     * Returns a new factory object on each call, but each one wraps the same memoized provider, so
     * all of them yield the same view model.
     */
    private AddToCalendarViewModelFactory addToCalendarViewModelFactory() {
      return new AddToCalendarViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer orderIdParam,
        final Integer deliveryGroupIdParam) {
      // The ids become constant providers that return the same boxed value on every get.
      this.orderIdProvider = InstanceFactory.create(orderIdParam);
      this.deliveryGroupIdProvider = InstanceFactory.create(deliveryGroupIdParam);
      // These wrappers query the dependency holders on every get, so the holders must stay usable
      // for as long as the component lives.
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // Must run after the four assignments above, because the view model factory captures the
      // providers' current values; moved earlier, it would capture nulls.
      this.addToCalendarViewModelProvider = DoubleCheck.provider(AddToCalendarViewModel_Factory.create(orderIdProvider, deliveryGroupIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(AddToCalendarFragment fragment) {
      injectAddToCalendarFragment(fragment);
    }

    /**
     * Sets the base fragment's view model factory first, then the screen's own one. Each call
     * builds a separate factory object, but both are backed by the one memoized view model
     * provider.
     */
    private AddToCalendarFragment injectAddToCalendarFragment(AddToCalendarFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, addToCalendarViewModelFactory());
      AddToCalendarFragment_MembersInjector.injectAppViewModelFactory(instance, addToCalendarViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      /**
       * Asks the application dependencies on every call. checkNotNullFromComponent throws
       * NullPointerException if the holder returns null, so a null repository is never handed on.
       */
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

      /**
       * Same rule as the repository provider: a null navigator from the navigation dependencies
       * throws instead of being injected.
       */
      @Override
      public ScreenNavigator get() {
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
