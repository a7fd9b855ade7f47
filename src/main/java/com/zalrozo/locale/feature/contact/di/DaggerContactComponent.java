/*
 * Builds the contact screen's object graph. The static factory() hands out a Factory whose
 * create() checks both dependency holders and builds a ContactComponentImpl. That component wires
 * providers for the order ID, preferences helper, repository and navigator into one cached
 * ContactViewModel provider. inject() then fills a ContactFragment with two view-model factories
 * and a preferences helper. The two factories are separate objects, but both wrap that same cached
 * provider.
 */
package com.zalrozo.locale.feature.contact.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.contact.ContactFragment;
import com.zalrozo.locale.feature.contact.ContactFragment_MembersInjector;
import com.zalrozo.locale.feature.contact.viemodel.ContactViewModel;
import com.zalrozo.locale.feature.contact.viemodel.ContactViewModelFactory;
import com.zalrozo.locale.feature.contact.viemodel.ContactViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerContactComponent {
    private DaggerContactComponent() {
    }

    public static ContactComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ContactComponent.Factory {
        @Override
        public ContactComponent create(Integer orderId, ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            // orderId is deliberately left unchecked: it may be null, and
            // InstanceFactory.createNullable in initialize accepts a null value.
            Preconditions.checkNotNull(applicationDeps);
            Preconditions.checkNotNull(navigationDeps);
            return new ContactComponentImpl(applicationDeps, navigationDeps, orderId);
        }
    }

    private static final class ContactComponentImpl implements ContactComponent {
        private final ApplicationDeps applicationDeps;

        private final ContactComponentImpl contactComponentImpl = this;

        private Provider<PreferencesHelper> getPreferencesHelperProvider;

        private Provider<AppRepository> appRepositoryProvider;

        private Provider<ScreenNavigator> screenNavigatorProvider;

        private Provider<Integer> orderIdProvider;

        private Provider<ContactViewModel> contactViewModelProvider;

        private ContactComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps,
                                     Integer orderIdParam) {
            this.applicationDeps = applicationDeps;

            initialize(applicationDeps, navigationDeps, orderIdParam);

        }

        /**
         * The map has exactly one key, ContactViewModel.class, so lookups for any other ViewModel
         * class find no entry here. The raw Provider cast lets a Provider<ContactViewModel> stand
         * in where Provider<ViewModel> is required.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
){
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ContactViewModel.class, (Provider) contactViewModelProvider)
            ;
        }

        /**
         * A new factory object is made on every call, yet each one wraps the same
         * contactViewModelProvider, so none of them holds view-model state of its own.
         */
        private ContactViewModelFactory contactViewModelFactory(){
            return new ContactViewModelFactory(mapOfClassOfAndProviderOfViewModel()
            );
        }

        @SuppressWarnings("unchecked")
        private void initialize(ApplicationDeps applicationDeps, NavigationDeps navigationDeps,
                                Integer orderIdParam){
            // createNullable returns the same Integer on every get(), including null when no order
            // ID was given.
            this.orderIdProvider = InstanceFactory.createNullable(orderIdParam);
            // These three providers go back to the dependency holders on every get() and cache
            // nothing themselves.
            this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
            this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
            this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
            // The four input providers must already be assigned above, because
            // ContactViewModel_Factory.create captures the field values at this point. DoubleCheck
            // makes the first get() construct the ContactViewModel, and every later get() returns
            // that same instance.
            this.contactViewModelProvider = DoubleCheck.provider(ContactViewModel_Factory.create(orderIdProvider, getPreferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider));
        }

        @Override
        public void inject(ContactFragment contactFragment) {
            injectContactFragment(contactFragment);
        }

        private ContactFragment injectContactFragment(ContactFragment instance) {
            // The base-class field and ContactFragment's appViewModelFactory each receive their
            // own factory object, both built over the single-entry map.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, contactViewModelFactory());
            // This reads the preferences helper straight from applicationDeps rather than through
            // getPreferencesHelperProvider. checkNotNullFromComponent throws a
            // NullPointerException if the getter returns null.
            ContactFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
            ContactFragment_MembersInjector.injectAppViewModelFactory(instance, contactViewModelFactory());
            return instance;
        }

        private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
            private final ApplicationDeps applicationDeps;

            GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
                this.applicationDeps = applicationDeps;
            }

            @Override
            public PreferencesHelper get() {
                // The same null check is applied on every get(), so a null from the dependency
                // holder fails here instead of inside the view model.
                return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
            }
        }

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
    }
}
