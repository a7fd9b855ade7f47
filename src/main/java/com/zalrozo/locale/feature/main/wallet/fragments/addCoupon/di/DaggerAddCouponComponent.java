/*
 * Builds the object graph for the add-coupon screen from two outer dependency holders.
 * factory().create checks both holders for null and builds an implementation whose initialize
 * wires repository and navigator providers into the AddCouponViewModel factory. inject then gives
 * the fragment two AddCouponModelFactory objects. Each is backed by a one-entry map from
 * AddCouponViewModel.class to that view model provider.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.AddCouponFragment;
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.AddCouponFragment_MembersInjector;
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel.AddCouponModelFactory;
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel.AddCouponViewModel;
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel.AddCouponViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAddCouponComponent {
  private DaggerAddCouponComponent() {
  }

  public static AddCouponComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddCouponComponent.Factory {
    @Override
    public AddCouponComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // A missing holder fails here with a NullPointerException, not later when a provider's get()
      // dereferences it.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new AddCouponComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class AddCouponComponentImpl implements AddCouponComponent {
    private final AddCouponComponentImpl addCouponComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<AddCouponViewModel> addCouponViewModelProvider;

    private AddCouponComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      // initialize must run before any inject call. addCouponModelFactory reads
      // addCouponViewModelProvider, which is null until this assignment.
      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets the Provider<AddCouponViewModel> sit in a map of
      // Provider<ViewModel>. The map has only this key, so a lookup for any other ViewModel class
      // finds nothing.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddCouponViewModel.class, (Provider) addCouponViewModelProvider);
    }

    private AddCouponModelFactory addCouponModelFactory() {
      // A new map and model factory are built on each call, so nothing is reused between
      // injections.
      return new AddCouponModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // The two dependency providers are wrapped, not resolved, so the repository and navigator
      // are fetched only when a view model is actually created.
      this.addCouponViewModelProvider = AddCouponViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider);
    }

    @Override
    public void inject(AddCouponFragment addCouponFragment) {
      injectAddCouponFragment(addCouponFragment);
    }

    private AddCouponFragment injectAddCouponFragment(AddCouponFragment instance) {
      // addCouponModelFactory() runs twice. The base viewModelFactory and appViewModelFactory
      // fields therefore receive two separate factory objects that share one view model provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, addCouponModelFactory());
      AddCouponFragment_MembersInjector.injectAppViewModelFactory(instance, addCouponModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // The repository is asked of applicationDeps on every get() and not kept;
        // checkNotNullFromComponent throws if the holder returns null.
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
        // The navigator is read from navigationDeps on every get(); a null result throws here.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
