/*
 * Builds the terms screen's dependency graph from two outside dependency sets and injects a
 * TermsFragment from it. factory().create checks both sets for null and builds the component,
 * whose constructor wires providers: a repository from ApplicationDeps and a navigator from
 * NavigationDeps feed the TermsViewModel provider. inject then fills the fragment's two
 * ViewModel-factory fields, each with a new TermsViewModelFactory over a one-entry map from
 * TermsViewModel to that provider, plus a PreferencesHelper taken from ApplicationDeps.
 */
package com.zalrozo.locale.feature.main.menu.terms.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.terms.TermsFragment;
import com.zalrozo.locale.feature.main.menu.terms.TermsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.terms.viewmodel.TermsViewModel;
import com.zalrozo.locale.feature.main.menu.terms.viewmodel.TermsViewModelFactory;
import com.zalrozo.locale.feature.main.menu.terms.viewmodel.TermsViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTermsComponent {
    private DaggerTermsComponent() {
    }

    public static TermsComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements TermsComponent.Factory {
        @Override // com.zalrozo.locale.feature.main.menu.terms.di.TermsComponent.Factory
        public TermsComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            // Fails fast with NullPointerException, so a component is never built around a missing
            // dependency set.
            Preconditions.checkNotNull(applicationDeps);
            Preconditions.checkNotNull(navigationDeps);
            return new TermsComponentImpl(applicationDeps, navigationDeps);
        }
    }

    private static final class TermsComponentImpl implements TermsComponent {
        private final ApplicationDeps applicationDeps;
        private Provider<AppRepository> appRepositoryProvider;
        private Provider<ScreenNavigator> screenNavigatorProvider;
        private final TermsComponentImpl termsComponentImpl = this;
        private Provider<TermsViewModel> termsViewModelProvider;

        private TermsComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            this.applicationDeps = applicationDeps;
            initialize(applicationDeps, navigationDeps);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Maps TermsViewModel.class to its provider; the raw Provider cast lets the
            // TermsViewModel provider stand as a Provider<ViewModel>. The map is rebuilt on each
            // call and reads the provider field at that moment, so it relies on initialize having
            // run.
            return Collections.singletonMap(TermsViewModel.class, (Provider) this.termsViewModelProvider);
        }

        private TermsViewModelFactory termsViewModelFactory() {
            return new TermsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Runs from the constructor; the providers only keep the dependency sets and resolve them
         * on each get, so nothing is fetched yet.
         */
        private void initialize(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
            ScreenNavigatorProvider screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
            this.screenNavigatorProvider = screenNavigatorProvider;
            this.termsViewModelProvider = TermsViewModel_Factory.create(this.appRepositoryProvider, screenNavigatorProvider);
        }

        @Override // com.zalrozo.locale.feature.main.menu.terms.di.TermsComponent
        public void inject(TermsFragment fragment) {
            injectTermsFragment(fragment);
        }

        private TermsFragment injectTermsFragment(TermsFragment instance) {
            // termsViewModelFactory() is called once for each of the two fields, so the fragment
            // receives two distinct factory objects backed by the same provider.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, termsViewModelFactory());
            // Throws NullPointerException, via checkNotNullFromComponent, if ApplicationDeps
            // returns no PreferencesHelper.
            TermsFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(this.applicationDeps.getPreferencesHelper()));
            TermsFragment_MembersInjector.injectAppViewModelFactory(instance, termsViewModelFactory());
            return instance;
        }

        private static final class AppRepositoryProvider implements Provider<AppRepository> {
            private final ApplicationDeps applicationDeps;

            AppRepositoryProvider(ApplicationDeps applicationDeps) {
                this.applicationDeps = applicationDeps;
            }

            @Override
            public AppRepository get() {
                return Preconditions.checkNotNullFromComponent(this.applicationDeps.appRepository());
            }
        }

        private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
            private final NavigationDeps navigationDeps;

            ScreenNavigatorProvider(NavigationDeps navigationDeps) {
                this.navigationDeps = navigationDeps;
            }

            @Override
            public ScreenNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.navigationDeps.screenNavigator());
            }
        }
    }
}
