/*
 * Builds the object graph for the subscriptions screen and its three tab fragments, then pushes
 * that graph's objects into the fragments. factory().create(...) takes three nullable screen
 * arguments plus ApplicationDeps and NavigationDeps. The component wires them into one
 * SubscriptionsViewModel provider, and every item renderer shares that provider. Renderers are
 * keyed by the RecyclerItem class they draw. The meal plan, weekly and day renderers also receive
 * the renderer map itself so they can draw nested items, and DelegateFactory closes that cycle in
 * initialize. Callers create a component once, then call the inject overload matching each
 * fragment.
 */
package com.zalrozo.locale.feature.main.subscriptions.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.subscriptions.SubscriptionsFragment;
import com.zalrozo.locale.feature.main.subscriptions.SubscriptionsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.subscriptions.fragments.ActiveSubscriptionsFragment;
import com.zalrozo.locale.feature.main.subscriptions.fragments.ActiveSubscriptionsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.subscriptions.fragments.ChoicesSubscriptionsFragment;
import com.zalrozo.locale.feature.main.subscriptions.fragments.ChoicesSubscriptionsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.subscriptions.fragments.ExpiredSubscriptionsFragment;
import com.zalrozo.locale.feature.main.subscriptions.fragments.ExpiredSubscriptionsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.subscriptions.list.MealItem;
import com.zalrozo.locale.feature.main.subscriptions.list.MealItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.MealItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanDayItem;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanDayItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanDayItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItem;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanStateItem;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanStateItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanStateItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanWeeklyItem;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanWeeklyItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.MealPlanWeeklyItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItem;
import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.ReminderItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.list.SubscriptionTabItem;
import com.zalrozo.locale.feature.main.subscriptions.list.SubscriptionTabItemRenderer;
import com.zalrozo.locale.feature.main.subscriptions.list.SubscriptionTabItemRenderer_Factory;
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel;
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModelFactory;
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point holder for the component; its only public member is the static factory() method.
 */
public final class DaggerSubscriptionsComponent {

        /**
         * Private so the class is never instantiated; components are obtained only through
         * factory().
         */
        private DaggerSubscriptionsComponent() {}

        /**
         * Returns a new stateless Factory on every call, so repeated calls are interchangeable.
         */
        public static SubscriptionsComponent.Factory factory() {
            return new Factory();
        }

        /**
         * Validates the two dependency objects and hands all five arguments to a fresh
         * SubscriptionsComponentImpl; each create call yields an independent graph.
         */
        private static final class Factory implements SubscriptionsComponent.Factory {
            @Override
            public SubscriptionsComponent create(
                    Integer innerScreenId,
                    Integer subscriptionUserId,
                    String note,
                    ApplicationDeps applicationDeps,
                    NavigationDeps navigationDeps) {
                // A null applicationDeps or navigationDeps fails here with a NullPointerException;
                // the three screen arguments are deliberately left unchecked because they may be
                // null.
                Preconditions.checkNotNull(applicationDeps);
                Preconditions.checkNotNull(navigationDeps);
                return new SubscriptionsComponentImpl(applicationDeps, navigationDeps, innerScreenId, subscriptionUserId, note);
            }
        }

        /**
         * Holds every provider built once in initialize; each inject call reuses these providers,
         * so all fragments injected from one component share the same screen arguments and
         * dependency sources.
         */
        private static final class SubscriptionsComponentImpl implements SubscriptionsComponent {
            private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

            /**
             * These provider fields are not final because they are assigned in initialize rather
             * than directly in the constructor.
             */
            private Provider<AppRepository> appRepositoryProvider;

            private Provider<ScreenNavigator> screenNavigatorProvider;

            /**
             * Wraps the raw constructor argument, which may be null.
             */
            private Provider<Integer> innerScreenIdProvider;

            private Provider<Integer> subscriptionUserIdProvider;

            private Provider<String> noteProvider;

            private Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;

            private Provider<SubscriptionTabItemRenderer> subscriptionTabItemRendererProvider;

            private Provider<ReminderItemRenderer> reminderItemRendererProvider;

            private Provider<MealPlanItemRenderer> mealPlanItemRendererProvider;

            private Provider<MealPlanWeeklyItemRenderer> mealPlanWeeklyItemRendererProvider;

            /**
             * Provider-backed renderer map handed to renderers that nest other items; it starts as
             * an empty DelegateFactory and receives its real content only near the end of
             * initialize.
             */
            private Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>>
                    mapOfClassOfAndProviderOfItemRendererOfProvider;

            private Provider<MealPlanDayItemRenderer> mealPlanDayItemRendererProvider;

            private Provider<MealItemRenderer> mealItemRendererProvider;

            private Provider<MealPlanStateItemRenderer> mealPlanStateItemRendererProvider;

            /**
             * Kept so injectSubscriptionsFragment can read the preferences helper at injection
             * time; initialize uses the parameter instead.
             */
            private final ApplicationDeps applicationDeps;

            private SubscriptionsComponentImpl(
                    ApplicationDeps applicationDepsParam,
                    NavigationDeps navigationDepsParam,
                    Integer innerScreenIdParam,
                    Integer subscriptionUserIdParam,
                    String noteParam) {

            this.applicationDeps = applicationDepsParam;
                initialize(applicationDepsParam, navigationDepsParam, innerScreenIdParam, subscriptionUserIdParam, noteParam);
            }

            /**
             * The single entry maps SubscriptionsViewModel.class to its provider; the raw Provider
             * cast is needed because Provider<SubscriptionsViewModel> is not a Provider<ViewModel>
             * under Java generics.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SubscriptionsViewModel.class, (Provider) subscriptionsViewModelProvider);
            }

            /**
             * Creates a new SubscriptionsViewModelFactory on every call, each wrapping a new
             * one-entry map over the same shared view model provider.
             */
            private SubscriptionsViewModelFactory subscriptionsViewModelFactory() {
                return new SubscriptionsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Builds a fresh plain Map on every call with the same seven providers as the map in
             * initialize; the capacity 7 matches the entry count. Raw casts let item classes and
             * renderer providers with differing type arguments fit the wildcard key and value
             * types.
             */
            private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>
                    mapOfClassOfAndProviderOfItemRendererOf() {
                return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(7)
                        .put(SubscriptionTabItem.class, (Provider) subscriptionTabItemRendererProvider)
                        .put(ReminderItem.class, (Provider) reminderItemRendererProvider)
                        .put(MealPlanItem.class, (Provider) mealPlanItemRendererProvider)
                        .put(MealPlanWeeklyItem.class, (Provider) mealPlanWeeklyItemRendererProvider)
                        .put((Class) MealPlanDayItem.class, (Provider) mealPlanDayItemRendererProvider)
                        .put((Class) MealItem.class, (Provider) mealItemRendererProvider)
                        .put((Class) MealPlanStateItem.class, (Provider) mealPlanStateItemRendererProvider).build();
            }

            /**
             * Order matters. Simple providers come first, then the view model provider, then the
             * renderers. The two DelegateFactory placeholders must exist before anything captures
             * them, and their delegates are set last once every renderer provider they refer to
             * exists.
             */
            @SuppressWarnings("unchecked")
            private void initialize(
                    final ApplicationDeps applicationDepsParam,
                    final NavigationDeps navigationDepsParam,
                    final Integer innerScreenIdParam,
                    final Integer subscriptionUserIdParam,
                    final String noteParam) {
                // createNullable accepts null, so a screen opened without an inner screen id, user
                // id or note receives null from these providers instead of failing at
                // construction.
                this.innerScreenIdProvider = InstanceFactory.createNullable(innerScreenIdParam);
                this.subscriptionUserIdProvider = InstanceFactory.createNullable(subscriptionUserIdParam);
                this.noteProvider = InstanceFactory.createNullable(noteParam);
                // These two providers defer the lookup to get(), so appRepository() and
                // screenNavigator() are called each time a view model is built, not here.
                this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
                this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);

                // One view model provider feeds every renderer below. Nothing here wraps it in a
                // caching provider, so how many view model instances exist is up to
                // SubscriptionsViewModel_Factory.
                this.subscriptionsViewModelProvider =
                        SubscriptionsViewModel_Factory.create(
                                innerScreenIdProvider,
                                subscriptionUserIdProvider,
                                noteProvider,
                                appRepositoryProvider,
                                screenNavigatorProvider);

                // Tab and reminder renderers depend only on the view model, so they can be built
                // immediately.
                this.subscriptionTabItemRendererProvider =
                        SubscriptionTabItemRenderer_Factory.create(subscriptionsViewModelProvider);
                this.reminderItemRendererProvider = ReminderItemRenderer_Factory.create(subscriptionsViewModelProvider);

                // Placeholder needed because MealPlanItemRenderer takes the renderer map, while
                // the map in turn lists this very provider as the MealPlanItem entry.
                this.mealPlanItemRendererProvider = new DelegateFactory<>();

                // Placeholder for the renderer map. The weekly, day and meal plan renderers
                // capture it now, and its content is filled in below.
                this.mapOfClassOfAndProviderOfItemRendererOfProvider =
                        new DelegateFactory<Map<Class<? extends RecyclerItem>,
                                Provider<ItemRenderer<? extends RecyclerItem>>>>();
                // Receives the unset placeholder; any get() on it before setDelegate runs would
                // throw, so nothing may request these renderers while initialize is still running.
                this.mealPlanWeeklyItemRendererProvider = MealPlanWeeklyItemRenderer_Factory.create(subscriptionsViewModelProvider, mapOfClassOfAndProviderOfItemRendererOfProvider);

                this.mealPlanDayItemRendererProvider =
                        MealPlanDayItemRenderer_Factory.create(subscriptionsViewModelProvider, mapOfClassOfAndProviderOfItemRendererOfProvider);

                this.mealItemRendererProvider = MealItemRenderer_Factory.create(subscriptionsViewModelProvider);
                this.mealPlanStateItemRendererProvider = MealPlanStateItemRenderer_Factory.create(subscriptionsViewModelProvider);

                // Fills the map placeholder with the seven entries. MapProviderFactory only stores
                // the providers and does not call them, so the MealPlanItem entry may still point
                // at the unset delegate. For example, resolving a MealPlanItemRenderer builds it
                // with this map provider. Reading the map returns seven providers without invoking
                // any, so the cycle does not recurse.
                DelegateFactory.setDelegate(
                        mapOfClassOfAndProviderOfItemRendererOfProvider,
                        (Provider)
                                MapProviderFactory.<Class<? extends RecyclerItem>, ItemRenderer<? extends RecyclerItem>>builder(7)
                                        .put(SubscriptionTabItem.class, (Provider) subscriptionTabItemRendererProvider)
                                        .put(ReminderItem.class, (Provider) reminderItemRendererProvider)
                                        .put(MealPlanItem.class, (Provider) mealPlanItemRendererProvider)
                                        .put(MealPlanWeeklyItem.class, (Provider) mealPlanWeeklyItemRendererProvider)
                                        .put((Class) MealPlanDayItem.class, (Provider) mealPlanDayItemRendererProvider)
                                        .put((Class) MealItem.class, (Provider) mealItemRendererProvider)
                                        .put((Class) MealPlanStateItem.class, (Provider) mealPlanStateItemRendererProvider).build());

                // Last step. A DelegateFactory accepts setDelegate only once, so this wiring must
                // not be repeated or reordered after any get() call.
                DelegateFactory.setDelegate(
                        mealPlanItemRendererProvider,
                        MealPlanItemRenderer_Factory.create(subscriptionsViewModelProvider, mapOfClassOfAndProviderOfItemRendererOfProvider));
            }

            /**
             * Each inject overload forwards to a private method that sets the fragment's
             * injectable members in a fixed order.
             */
            @Override
            public void inject(SubscriptionsFragment fragment) {
                injectSubscriptionsFragment(fragment);
            }

            @Override
            public void inject(ChoicesSubscriptionsFragment fragment) {
                injectChoicesSubscriptionsFragment(fragment);
            }

            @Override
            public void inject(ActiveSubscriptionsFragment fragment) {
                injectActiveSubscriptionsFragment(fragment);
            }

            @Override
            public void inject(ExpiredSubscriptionsFragment fragment) {
                injectExpiredSubscriptionsFragment(fragment);
            }

            /**
             * Sets the base view model factory, the renderer map, the preferences helper and the
             * app view model factory. The two factory calls produce separate
             * SubscriptionsViewModelFactory objects that share the same underlying view model
             * provider.
             */
            private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, subscriptionsViewModelFactory());
                SubscriptionsFragment_MembersInjector.injectItemRenderers(
                        instance, mapOfClassOfAndProviderOfItemRendererOf());

                // checkNotNullFromComponent throws a NullPointerException if ApplicationDeps
                // returns a null preferences helper; the helper is read anew on every injection.
                SubscriptionsFragment_MembersInjector.injectPreferencesHelper(instance,
                        Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));

                SubscriptionsFragment_MembersInjector.injectAppViewModelFactory(
                        instance, subscriptionsViewModelFactory());

                return instance;
            }

            /**
             * Same pattern as SubscriptionsFragment without the preferences helper: base factory,
             * app factory, then a freshly built renderer map.
             */
            private ChoicesSubscriptionsFragment injectChoicesSubscriptionsFragment(ChoicesSubscriptionsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, subscriptionsViewModelFactory());
                ChoicesSubscriptionsFragment_MembersInjector.injectAppViewModelFactory(
                        instance, subscriptionsViewModelFactory());
                ChoicesSubscriptionsFragment_MembersInjector.injectItemRenderers(
                        instance, mapOfClassOfAndProviderOfItemRendererOf());
                return instance;
            }


            /**
             * Identical wiring to the choices tab, so all three tabs resolve renderers from the
             * same seven providers.
             */
            private ActiveSubscriptionsFragment injectActiveSubscriptionsFragment(ActiveSubscriptionsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, subscriptionsViewModelFactory());
                ActiveSubscriptionsFragment_MembersInjector.injectAppViewModelFactory(
                        instance, subscriptionsViewModelFactory());
                ActiveSubscriptionsFragment_MembersInjector.injectItemRenderers(
                        instance, mapOfClassOfAndProviderOfItemRendererOf());
                return instance;
            }


            /**
             * Identical wiring to the other tabs; only the members-injector class differs.
             */
            private ExpiredSubscriptionsFragment injectExpiredSubscriptionsFragment(ExpiredSubscriptionsFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, subscriptionsViewModelFactory());
                ExpiredSubscriptionsFragment_MembersInjector.injectAppViewModelFactory(
                        instance, subscriptionsViewModelFactory());
                ExpiredSubscriptionsFragment_MembersInjector.injectItemRenderers(
                        instance, mapOfClassOfAndProviderOfItemRendererOf());
                return instance;
            }

            /**
             * Adapts ApplicationDeps to a Provider, fetching the repository on each get() rather
             * than once.
             */
            private static final class AppRepositoryProvider implements Provider<AppRepository> {
                private final ApplicationDeps applicationDeps;

                AppRepositoryProvider(ApplicationDeps applicationDepsParam) {
                    this.applicationDeps = applicationDepsParam;
                }

                @Override
                public AppRepository get() {
                    // Fails with a NullPointerException if ApplicationDeps returns null, naming
                    // the component method as the source.
                    return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
                }
            }

            /**
             * Adapts NavigationDeps to a Provider, asking it for the navigator on every get().
             */
            private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
                private final NavigationDeps navigationDeps;

                ScreenNavigatorProvider(NavigationDeps navigationDepsParam) {
                    this.navigationDeps = navigationDepsParam;
                }

                @Override
                public ScreenNavigator get() {
                    // A null navigator from NavigationDeps fails here with a NullPointerException
                    // instead of reaching the view model.
                    return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
                }
            }
        }
    }
