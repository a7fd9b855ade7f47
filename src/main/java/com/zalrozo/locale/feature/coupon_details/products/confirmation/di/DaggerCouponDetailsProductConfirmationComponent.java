/*
 * Wires the coupon products confirmation screen. factory() returns a Factory whose create checks
 * its inputs and builds a component holding providers for the coupon id, the app repository and
 * the screen navigator. initialize chains those providers into one memoized view model provider,
 * which also feeds the coupon product item renderer. inject gives the fragment two view model
 * factories, each built from a one-entry class-to-provider map, plus a two-entry map from item
 * class to renderer provider. Because the view model provider is wrapped once per component, the
 * factories and every coupon product renderer reach the same view model instance.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.CouponDetailsProductsConfirmationFragment;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.CouponDetailsProductsConfirmationFragment_MembersInjector;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItem;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItemRenderer;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.CouponProductItemRenderer_Factory;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.SelectedCouponItem;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.SelectedCouponItemRenderer_Factory;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModelFactory;
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCouponDetailsProductConfirmationComponent {
  /**
   * The constructor is private so no instances exist; components are obtained only through
   * factory().
   */
  private DaggerCouponDetailsProductConfirmationComponent() {
  }

  /**
   * Each call returns a new, stateless Factory, and each create on it builds an independent
   * component with its own view model.
   */
  public static CouponDetailsProductConfirmationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CouponDetailsProductConfirmationComponent.Factory {
    @Override
    public CouponDetailsProductConfirmationComponent create(int couponId,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // couponId is a primitive int that gets autoboxed, so this check cannot fail; the next two
      // throw NullPointerException on a null argument.
      Preconditions.checkNotNull(couponId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes the two dependency objects first and the boxed coupon id last, which
      // is a different order from create's parameters.
      return new CouponDetailsProductConfirmationComponentImpl(applicationDeps, navigationDeps, couponId);
    }
  }

  private static final class CouponDetailsProductConfirmationComponentImpl implements CouponDetailsProductConfirmationComponent {
    private final CouponDetailsProductConfirmationComponentImpl couponDetailsProductConfirmationComponentImpl = this;

    /**
     * This provider is assigned once in initialize and is the only route to the view model, both
     * for the view model map and for the coupon product renderer.
     */
    private Provider<CouponDetailsProductsConfirmationViewModel> couponDetailsProductsConfirmationViewModelProvider;

    private Provider<CouponProductItemRenderer> couponProductItemRendererProvider;

    /**
     * The provider wraps the boxed coupon id and returns that same value on every get.
     */
    private Provider<Integer> couponIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private CouponDetailsProductConfirmationComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, Integer couponIdParam) {

      // initialize must run before any inject call, because the map-building methods read provider
      // fields that would otherwise still be null.
      initialize(applicationDepsParam, navigationDepsParam, couponIdParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The immutable one-entry map holds only the confirmation view model's class. The raw cast
      // is needed because a Provider of the concrete view model is not a Provider<ViewModel> under
      // Java generics.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CouponDetailsProductsConfirmationViewModel.class, (Provider) couponDetailsProductsConfirmationViewModelProvider);
    }

    private CouponDetailsProductsConfirmationViewModelFactory couponDetailsProductsConfirmationViewModelFactory(
        ) {
      // Each call builds a new factory. inject calls this twice, so the fragment holds two
      // distinct factory objects backed by the same memoized provider.
      return new CouponDetailsProductsConfirmationViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // The map is sized for its two entries. CouponProductItem rows map to renderers built around
      // the shared view model. SelectedCouponItem rows map to a shared factory that builds a new
      // renderer on every get.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(2).put(CouponProductItem.class, (Provider) couponProductItemRendererProvider).put(SelectedCouponItem.class, (Provider) SelectedCouponItemRenderer_Factory.create()).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final Integer couponIdParam) {
      // The three leaf providers must exist before the next steps read them, because each create
      // call captures the provider reference at that moment, and a null captured there would stay
      // null.
      this.couponIdProvider = InstanceFactory.create(couponIdParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // DoubleCheck memoizes the result: the first get builds the view model and later gets return
      // that same object for the component's lifetime.
      this.couponDetailsProductsConfirmationViewModelProvider = DoubleCheck.provider((Provider) CouponDetailsProductsConfirmationViewModel_Factory.create(couponIdProvider, appRepositoryProvider, screenNavigatorProvider));
      // This provider is not memoized, so each get makes a new renderer, but every one of them
      // wraps the same view model.
      this.couponProductItemRendererProvider = CouponProductItemRenderer_Factory.create(couponDetailsProductsConfirmationViewModelProvider);
    }

    @Override
    public void inject(CouponDetailsProductsConfirmationFragment couponDetailsProductsConfirmationFragment) {
      injectCouponDetailsProductsConfirmationFragment(couponDetailsProductsConfirmationFragment);
    }

    private CouponDetailsProductsConfirmationFragment injectCouponDetailsProductsConfirmationFragment(
        CouponDetailsProductsConfirmationFragment instance) {
      // The base fragment's factory is set first, then the item renderers, then the app view model
      // factory. The two factories are separate objects over equal one-entry maps.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, couponDetailsProductsConfirmationViewModelFactory());
      CouponDetailsProductsConfirmationFragment_MembersInjector.injectItemRenderers(instance, (Map) mapOfClassOfAndProviderOfItemRendererOf());
      CouponDetailsProductsConfirmationFragment_MembersInjector.injectAppViewModelFactory(instance, couponDetailsProductsConfirmationViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // The repository is fetched from ApplicationDeps on every get rather than cached. A null
        // result fails here with a NullPointerException instead of later inside the view model.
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
        // As with the repository, the navigator is re-read on each get, and a null from
        // NavigationDeps fails at this point.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
