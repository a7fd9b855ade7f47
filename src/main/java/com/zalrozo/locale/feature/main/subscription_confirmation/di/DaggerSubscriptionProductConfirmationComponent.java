/*
 * Builds the object graph for the subscription product confirmation screen and fills a
 * SubscriptionProductConfirmationFragment with it. The static factory() returns a Factory whose
 * create checks its four inputs and constructs the component. The component's constructor runs
 * initialize once, which wires providers for the cart id, menu request, repository, navigator,
 * view model and item renderers. inject then gives the fragment two view model factories and a
 * renderer map keyed by item class. The day-item renderer and the renderer map need each other, so
 * a DelegateFactory stands in for the renderer until initialize sets its target, and that must
 * happen before any provider is used.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.subscription_confirmation.SubscriptionProductConfirmationFragment;
import com.zalrozo.locale.feature.main.subscription_confirmation.SubscriptionProductConfirmationFragment_MembersInjector;
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealItem;
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealPlanDayItem;
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealPlanDayItemRenderer;
import com.zalrozo.locale.feature.main.subscription_confirmation.list.MealPlanDayItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionConfirmationViewModelFactory;
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel;
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSubscriptionProductConfirmationComponent {
    private DaggerSubscriptionProductConfirmationComponent() {
    }

    public static SubscriptionProductConfirmationComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements SubscriptionProductConfirmationComponent.Factory {
        @Override
        public SubscriptionProductConfirmationComponent create(int cartProductId,
                MenuItemApiRequest menuItemApiRequest, ApplicationDeps applicationDeps,
                NavigationDeps navigationDeps) {
            // The int is boxed before this check, so it always passes. Each of the other three
            // checks throws on null before any provider is built.
            Preconditions.checkNotNull(cartProductId);
            Preconditions.checkNotNull(menuItemApiRequest);
            Preconditions.checkNotNull(applicationDeps);
            Preconditions.checkNotNull(navigationDeps);
            return new SubscriptionProductConfirmationComponentImpl(applicationDeps, navigationDeps, cartProductId, menuItemApiRequest);
        }
    }

    private static final class SubscriptionProductConfirmationComponentImpl implements SubscriptionProductConfirmationComponent {
        private final SubscriptionProductConfirmationComponentImpl subscriptionProductConfirmationComponentImpl = this;

        private Provider<Integer> cartProductIdProvider;

        private Provider<SubscriptionProductConfirmationViewModel> subscriptionProductConfirmationViewModelProvider;

        private Provider<MenuItemApiRequest> menuItemApiRequestProvider;

        private Provider<AppRepository> appRepositoryProvider;

        private Provider<ScreenNavigator> screenNavigatorProvider;

        private Provider<MealPlanDayItemRenderer> mealPlanDayItemRendererProvider;

        /**
         * Provider of the renderer map that is handed to the day-item renderer factory, so each
         * MealPlanDayItemRenderer it builds can look up renderers for its child items.
         */
        private Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> mapOfClassOfAndProviderOfItemRendererOfProvider;

        private SubscriptionProductConfirmationComponentImpl(ApplicationDeps applicationDepsParam,
                NavigationDeps navigationDepsParam, Integer cartProductIdParam,
                MenuItemApiRequest menuItemApiRequestParam) {

            // Every provider field is assigned inside initialize, so all of them are non-null once
            // the constructor returns and inject can be called.
            initialize(applicationDepsParam, navigationDepsParam, cartProductIdParam, menuItemApiRequestParam);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Holds a single entry, the confirmation view model class mapped to its provider. The
            // raw cast is needed because a Provider of the subclass is not a Provider<ViewModel>
            // under Java generics.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SubscriptionProductConfirmationViewModel.class, ((Provider) (subscriptionProductConfirmationViewModelProvider)));
        }

        private SubscriptionConfirmationViewModelFactory subscriptionConfirmationViewModelFactory(
                ) {
            // Builds a new factory on each call. inject calls this twice, so the fragment's two
            // fields get separate factory objects that share the same view model provider.
            return new SubscriptionConfirmationViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
                ) {
            // A plain map rebuilt on each call, unlike the provider at 107. MealPlanDayItem maps
            // to the delegate provider and MealItem maps to the shared MealItemRenderer_Factory
            // object, so each get on either entry builds a new renderer.
            return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(2).put(MealPlanDayItem.class, ((Provider) (mealPlanDayItemRendererProvider))).put(MealItem.class, ((Provider) (MealItemRenderer_Factory.create()))).build();
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationDeps applicationDepsParam,
                final NavigationDeps navigationDepsParam, final Integer cartProductIdParam,
                final MenuItemApiRequest menuItemApiRequestParam) {
            // Wraps the fixed inputs as providers so the view model factory can read them through
            // get.
            this.cartProductIdProvider = InstanceFactory.create(cartProductIdParam);
            this.menuItemApiRequestProvider = InstanceFactory.create(menuItemApiRequestParam);
            // These two read the repository and navigator from the deps on every get rather than
            // holding them.
            this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
            this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
            // Must follow the four assignments above, because the factory keeps the provider
            // references it receives here.
            this.subscriptionProductConfirmationViewModelProvider = SubscriptionProductConfirmationViewModel_Factory.create(cartProductIdProvider, menuItemApiRequestProvider, appRepositoryProvider, screenNavigatorProvider);
            // Placeholder, because the day-item renderer needs the renderer map and the map needs
            // a provider for that renderer.
            this.mealPlanDayItemRendererProvider = new DelegateFactory<>();
            // The map stores the empty delegate itself, so its MealPlanDayItem entry only starts
            // working once setDelegate below gives the delegate a target.
            this.mapOfClassOfAndProviderOfItemRendererOfProvider = MapProviderFactory.<Class<? extends RecyclerItem>, ItemRenderer<? extends RecyclerItem>>builder(2).put(MealPlanDayItem.class, ((Provider) (mealPlanDayItemRendererProvider))).put(MealItem.class, ((Provider) (MealItemRenderer_Factory.create()))).build();
            // Closes the cycle. For example, map.get(MealPlanDayItem.class).get() goes through the
            // delegate to MealPlanDayItemRenderer_Factory.get, which builds a renderer from a view
            // model and then sets this same map on it.
            DelegateFactory.setDelegate((Provider) mealPlanDayItemRendererProvider, (Provider) MealPlanDayItemRenderer_Factory.create(subscriptionProductConfirmationViewModelProvider, ((Provider) DaggerSubscriptionProductConfirmationComponent.SubscriptionProductConfirmationComponentImpl.this.mapOfClassOfAndProviderOfItemRendererOfProvider)));
        }

        @Override
        public void inject(SubscriptionProductConfirmationFragment fragment) {
            injectSubscriptionProductConfirmationFragment(fragment);
        }

        private SubscriptionProductConfirmationFragment injectSubscriptionProductConfirmationFragment(
                SubscriptionProductConfirmationFragment instance) {
            // The base-class field and the subclass field at 119 each receive their own factory
            // instance.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, subscriptionConfirmationViewModelFactory());
            SubscriptionProductConfirmationFragment_MembersInjector.injectAppViewModelFactory(instance, subscriptionConfirmationViewModelFactory());
            // The fragment gets a freshly built map, not the map provider from initialize.
            SubscriptionProductConfirmationFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
            return instance;
        }

        /**
         * Exposes the repository from ApplicationDeps as a Provider. checkNotNullFromComponent
         * throws if the deps return null instead of passing the null on.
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

        /**
         * Same pattern as AppRepositoryProvider, but for the navigator from NavigationDeps.
         */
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
    }
}
