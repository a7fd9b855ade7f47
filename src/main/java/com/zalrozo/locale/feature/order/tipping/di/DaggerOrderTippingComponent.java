/*
 * Builds the object graph for the order tipping screen and injects it into an
 * OrderTippingFragment. factory() returns a Factory whose create checks its non-null inputs and
 * constructs OrderTippingComponentImpl, which wires every provider once in initialize. inject then
 * gives the fragment two view-model factories and a preferences helper. The repository, navigator
 * and services are not fetched at wiring time; they are pulled from ApplicationDeps and
 * NavigationDeps only when a view model is requested through the provider chain.
 */
package com.zalrozo.locale.feature.order.tipping.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.payService.PaymentServiceInfrastructure;
import com.zalrozo.locale.core.payService.PaymentServiceInfrastructure_Factory;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.credit_cards.di.CheckoutProviderModule_ProvideEnvironmentFactory;
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler;
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler_Factory;
import com.zalrozo.locale.feature.order.tipping.OrderTippingFragment;
import com.zalrozo.locale.feature.order.tipping.OrderTippingFragment_MembersInjector;
import com.zalrozo.locale.feature.order.tipping.viewmodel.OrderTippingViewModel;
import com.zalrozo.locale.feature.order.tipping.viewmodel.OrderTippingViewModelFactory;
import com.zalrozo.locale.feature.order.tipping.viewmodel.OrderTippingViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderTippingComponent {
  private DaggerOrderTippingComponent() {
  }

  public static OrderTippingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderTippingComponent.Factory {
    @Override
    public OrderTippingComponent create(Integer orderId, Integer deliveryGroupId,
        boolean isLaunchedForTipping, boolean isLaunchedForReview, ApplicationDeps appDeps,
        NavigationDeps navigationDeps) {
      // orderId and deliveryGroupId are deliberately not checked, because they may be null;
      // initialize wraps them with createNullable instead.
      Preconditions.checkNotNull(isLaunchedForTipping);
      Preconditions.checkNotNull(isLaunchedForReview);
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new OrderTippingComponentImpl(appDeps, navigationDeps, orderId, deliveryGroupId, isLaunchedForTipping, isLaunchedForReview);
    }
  }

  private static final class OrderTippingComponentImpl implements OrderTippingComponent {
    private final OrderTippingComponentImpl orderTippingComponentImpl = this;

    private Provider<Integer> orderIdProvider;

    private Provider<Integer> deliveryGroupIdProvider;

    private Provider<Boolean> isLaunchedForTippingProvider;

    private Provider<Boolean> isLaunchedForReviewProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<CheckoutClientHandler> checkoutClientHandlerProvider;

    private Provider<PaymentServiceInfrastructure> paymentServiceInfrastructureProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<OrderTippingViewModel> orderTippingViewModelProvider;

    private OrderTippingComponentImpl(ApplicationDeps appDeps, NavigationDeps navigationDeps,
        Integer orderIdParam, Integer deliveryGroupIdParam, Boolean isLaunchedForTippingParam,
        Boolean isLaunchedForReviewParam) {
      // Kept in a field, besides being passed to initialize, because injectOrderTippingFragment
      // reads the preferences helper from it on every inject call.
      this.appDeps = appDeps;

      initialize(appDeps, navigationDeps, orderIdParam, deliveryGroupIdParam, isLaunchedForTippingParam, isLaunchedForReviewParam);

    }

    /**
     * A single-entry map, so a lookup for any ViewModel class other than OrderTippingViewModel
     * finds nothing here. The raw cast is needed because a Provider<OrderTippingViewModel> is not
     * a Provider<ViewModel> in Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderTippingViewModel.class, ((Provider) orderTippingViewModelProvider));
    }

    /**
     * Each call creates a new factory; inject calls this twice, so the fragment's two factory
     * fields hold distinct instances backed by the same orderTippingViewModelProvider.
     */
    private OrderTippingViewModelFactory orderTippingViewModelFactory() {
      return new OrderTippingViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps appDeps, final NavigationDeps navigationDeps,
        final Integer orderIdParam, final Integer deliveryGroupIdParam,
        final Boolean isLaunchedForTippingParam, final Boolean isLaunchedForReviewParam) {
      // The ids use createNullable so a null id reaches the view model, while the booleans use
      // create; those arrive autoboxed from primitives in Factory.create, so they are never null.
      this.orderIdProvider = InstanceFactory.createNullable(orderIdParam);
      this.deliveryGroupIdProvider = InstanceFactory.createNullable(deliveryGroupIdParam);
      this.isLaunchedForTippingProvider = InstanceFactory.create(isLaunchedForTippingParam);
      this.isLaunchedForReviewProvider = InstanceFactory.create(isLaunchedForReviewParam);
      this.appRepositoryProvider = new AppRepositoryProvider(appDeps);
      // The checkout handler depends only on the environment provider and takes nothing from this
      // component's inputs.
      this.checkoutClientHandlerProvider = CheckoutClientHandler_Factory.create(CheckoutProviderModule_ProvideEnvironmentFactory.create());
      this.paymentServiceInfrastructureProvider = PaymentServiceInfrastructure_Factory.create(appRepositoryProvider);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // Argument order must match OrderTippingViewModel_Factory.create. The raw casts let handler
      // and infrastructure providers fill the CheckoutClientService and PaymentService parameters.
      this.orderTippingViewModelProvider = OrderTippingViewModel_Factory.create(orderIdProvider, deliveryGroupIdProvider, isLaunchedForTippingProvider, isLaunchedForReviewProvider, appRepositoryProvider, (Provider) checkoutClientHandlerProvider, (Provider) paymentServiceInfrastructureProvider, screenNavigatorProvider);
    }

    @Override
    public void inject(OrderTippingFragment orderTippingFragment) {
      injectOrderTippingFragment(orderTippingFragment);
    }

    private OrderTippingFragment injectOrderTippingFragment(OrderTippingFragment instance) {
      // The view-model factory goes into the base-class field and, as a separate instance, into
      // the fragment's own appViewModelFactory field.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, orderTippingViewModelFactory());
      // Fetched from appDeps at inject time, unlike the repository; checkNotNullFromComponent
      // throws if the dependency returns null.
      OrderTippingFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appDeps.getPreferencesHelper()));
      OrderTippingFragment_MembersInjector.injectAppViewModelFactory(instance, orderTippingViewModelFactory());
      return instance;
    }

    private final ApplicationDeps appDeps;

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps appDeps;

      AppRepositoryProvider(ApplicationDeps appDeps) {
        this.appDeps = appDeps;
      }

      @Override
      public AppRepository get() {
        // Asks appDeps on every get with no caching here, and throws if it returns null.
        return Preconditions.checkNotNullFromComponent(appDeps.appRepository());
      }
    }

    private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
      private final NavigationDeps navigationDeps;

      ScreenNavigatorProvider(NavigationDeps navigationDeps) {
        this.navigationDeps = navigationDeps;
      }

      @Override
      public ScreenNavigator get() {
        // Same per-call lookup and null check as AppRepositoryProvider, but against
        // NavigationDeps.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
