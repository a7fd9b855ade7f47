/*
 * Builds the objects for the coupon details screen: a factory takes the coupon ID and two
 * dependency holders and returns a component that injects a CouponDetailsFragment. initialize
 * wraps each input in a Provider and chains them into one cached CouponDetailsViewModel provider.
 * Injection gives the fragment view model factories backed by a one-entry map from the view model
 * class to that cached provider.
 */
package com.zalrozo.locale.feature.coupon_details.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.coupon_details.CouponDetailsFragment;
import com.zalrozo.locale.feature.coupon_details.CouponDetailsFragment_MembersInjector;
import com.zalrozo.locale.feature.coupon_details.viewmodel.CouponDetailsViewModel;
import com.zalrozo.locale.feature.coupon_details.viewmodel.CouponDetailsViewModelFactory;
import com.zalrozo.locale.feature.coupon_details.viewmodel.CouponDetailsViewModel_Factory;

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
public final class DaggerCouponDetailsComponent {
  private DaggerCouponDetailsComponent() {
  }

  public static CouponDetailsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CouponDetailsComponent.Factory {
    @Override
    public CouponDetailsComponent create(int couponId, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      Preconditions.checkNotNull(couponId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes the holders first and the coupon ID last, unlike the parameter order
      // of create.
      return new CouponDetailsComponentImpl(applicationDeps, navigationDeps, couponId);
    }
  }

  private static final class CouponDetailsComponentImpl implements CouponDetailsComponent {
    private final CouponDetailsComponentImpl couponDetailsComponentImpl = this;

    private Provider<Integer> couponIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private CouponDetailsComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer couponIdParam) {

      initialize(applicationDepsParam, navigationDepsParam, couponIdParam);
    }

    /**
     * The raw cast is needed because a Provider<CouponDetailsViewModel> is not a
     * Provider<ViewModel> under Java generics; the singleton map has no entry for any other class.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CouponDetailsViewModel.class, ((Provider) couponDetailsViewModelProvider));
    }

    /**
     * Builds a new factory and a new map on every call, but all of them share
     * couponDetailsViewModelProvider.
     */
    private CouponDetailsViewModelFactory couponDetailsViewModelFactory() {
      return new CouponDetailsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer couponIdParam) {
      this.couponIdProvider = InstanceFactory.create(couponIdParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // Must come after the three assignments above, because the factory captures the provider
      // references when it is created. DoubleCheck makes the first get build the view model and
      // every later get return that same instance.
      this.couponDetailsViewModelProvider = DoubleCheck.provider((Provider) CouponDetailsViewModel_Factory.create(couponIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(CouponDetailsFragment fragment) {
      injectCouponDetailsFragment(fragment);
    }

    private CouponDetailsFragment injectCouponDetailsFragment(CouponDetailsFragment instance) {
      // The base class field and the fragment's own field each get a separate factory object, yet
      // both resolve to the same cached view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, couponDetailsViewModelFactory());
      CouponDetailsFragment_MembersInjector.injectAppViewModelFactory(instance, couponDetailsViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // The holder is asked again on every get; a null result makes checkNotNullFromComponent
        // throw a NullPointerException rather than passing null on.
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
        // Same rule as the repository provider: fetched on each call, and a null result is
        // rejected with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
