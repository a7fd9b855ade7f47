/*
 * Builds the order summary screen's object graph for one order id and injects an
 * OrderSummaryFragment from it. The static factory() returns a Factory whose create checks its
 * arguments and builds OrderSummaryComponentImpl, which wires all its providers once in
 * initialize. Each inject call then gives the fragment a view model factory, a map from item class
 * to renderer provider, and a preferences helper. The view model is kept once per component
 * instance, while the repository and navigator providers ask the two dependency objects again on
 * every get.
 */
package com.zalrozo.locale.feature.order.summary.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.order.summary.OrderSummaryFragment;
import com.zalrozo.locale.feature.order.summary.OrderSummaryFragment_MembersInjector;
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItem;
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItemRenderer;
import com.zalrozo.locale.feature.order.summary.list.DeliveryGroupOrderSummaryItemRenderer_Factory;
import com.zalrozo.locale.feature.order.summary.list.OrderCouponItem;
import com.zalrozo.locale.feature.order.summary.list.OrderCouponItemRenderer_Factory;
import com.zalrozo.locale.feature.order.summary.list.OrderProductItem;
import com.zalrozo.locale.feature.order.summary.list.OrderProductItemRenderer_Factory;
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel;
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModelFactory;
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOrderSummaryComponent {
  private DaggerOrderSummaryComponent() {
  }

  public static OrderSummaryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OrderSummaryComponent.Factory {
    @Override
    public OrderSummaryComponent create(int orderId, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // The int orderId is boxed to an Integer for this check; a null applicationDeps or
      // navigationDeps throws a NullPointerException here, before any wiring starts.
      Preconditions.checkNotNull(orderId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      // The constructor takes orderId last and as an Integer, unlike the parameter order of
      // create.
      return new OrderSummaryComponentImpl(applicationDeps, navigationDeps, orderId);
    }
  }

  private static final class OrderSummaryComponentImpl implements OrderSummaryComponent {
    private final ApplicationDeps applicationDeps;

    private final OrderSummaryComponentImpl orderSummaryComponentImpl = this;

    private Provider<Integer> orderIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

    private Provider<DeliveryGroupOrderSummaryItemRenderer> deliveryGroupOrderSummaryItemRendererProvider;

    /**
     * The renderer map provider is also passed into the delivery group renderer factory, so each
     * renderer of that kind receives a map that contains its own entry.
     */
    private Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> mapOfClassOfAndProviderOfItemRendererOfProvider;

    private OrderSummaryComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps, Integer orderId) {
      this.applicationDeps = applicationDeps;

      // initialize must run here, because every provider field stays null until it does and inject
      // reads them.
      initialize(applicationDeps, navigationDeps, orderId);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, for OrderSummaryViewModel; the raw cast lets the typed
      // provider be stored as a Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderSummaryViewModel.class, (Provider) orderSummaryViewModelProvider);
    }

    private OrderSummaryViewModelFactory orderSummaryViewModelFactory() {
      // Each call builds a new factory, but every one wraps the same cached view model provider.
      return new OrderSummaryViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, final Integer orderId) {
      // InstanceFactory returns the same boxed orderId on every get.
      this.orderIdProvider = InstanceFactory.create(orderId);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck keeps the first result: the first get builds the view model from orderId,
      // repository and navigator, and later gets return that same object, so the repository and
      // navigator are fetched only once for it.
      this.orderSummaryViewModelProvider = DoubleCheck.provider(OrderSummaryViewModel_Factory.create(orderIdProvider, appRepositoryProvider, screenNavigatorProvider));
      // A placeholder is needed because the delivery group renderer needs the renderer map while
      // the map must also contain that renderer; the placeholder goes into the map first and gets
      // its real factory afterwards.
      this.deliveryGroupOrderSummaryItemRendererProvider = new DelegateFactory();
      // builder(3) is sized for the three entries; the product and coupon entries use shared
      // factories that build a new renderer on each get.
      this.mapOfClassOfAndProviderOfItemRendererOfProvider = MapProviderFactory.<Class<? extends RecyclerItem>, ItemRenderer<? extends RecyclerItem>>builder(3).put(OrderProductItem.class, (Provider) OrderProductItemRenderer_Factory.create()).put(OrderCouponItem.class, (Provider) OrderCouponItemRenderer_Factory.create()).put(DeliveryGroupOrderSummaryItem.class, (Provider) deliveryGroupOrderSummaryItemRendererProvider).build();
      // This must come after the map is built, and no renderer may be requested before it runs,
      // since the placeholder has nothing to forward to yet. Afterwards, looking up
      // DeliveryGroupOrderSummaryItem.class and calling get yields a new renderer holding the
      // cached view model and this same map provider.
      DelegateFactory.setDelegate(deliveryGroupOrderSummaryItemRendererProvider, DeliveryGroupOrderSummaryItemRenderer_Factory.create(orderSummaryViewModelProvider, mapOfClassOfAndProviderOfItemRendererOfProvider));
    }

    @Override
    public void inject(OrderSummaryFragment orderSummaryFragment) {
      injectOrderSummaryFragment(orderSummaryFragment);
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // A new plain map is built on each call from the same three providers, so every injected
      // fragment gets its own map object, while the delivery group entry still goes through the
      // placeholder set up in initialize.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(3).put(OrderProductItem.class, (Provider) OrderProductItemRenderer_Factory.create()).put(OrderCouponItem.class, (Provider) OrderCouponItemRenderer_Factory.create()).put(DeliveryGroupOrderSummaryItem.class, (Provider) deliveryGroupOrderSummaryItemRendererProvider).build();
    }

    private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
      // viewModelFactory and appViewModelFactory receive two separate factory objects, yet both
      // resolve OrderSummaryViewModel to the same cached instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, orderSummaryViewModelFactory());
      OrderSummaryFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // The preferences helper is read from applicationDeps at injection time; a null result
      // throws a NullPointerException instead of being injected.
      OrderSummaryFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      OrderSummaryFragment_MembersInjector.injectAppViewModelFactory(instance, orderSummaryViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // applicationDeps is asked on every get, and a null repository throws a
        // NullPointerException rather than being passed on.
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
        // As with the repository, navigationDeps is asked on every get and a null navigator
        // throws.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
