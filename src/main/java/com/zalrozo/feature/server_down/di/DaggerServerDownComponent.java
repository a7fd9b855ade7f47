/*
 * Builds the object graph for the server-down screen. factory().create rejects null dependency
 * holders and then builds a component whose constructor wires, once, three providers. These read
 * the app repository, screen navigator and preferences helper from the given holders, and they
 * feed a memoized ServerDownViewModel provider. inject(ServerDownFragment) sets only the
 * fragment's appViewModelFactory, using a new factory whose one-entry map points at that memoized
 * provider. Repeated injections from one component therefore share whatever instance that provider
 * holds.
 */
package com.zalrozo.feature.server_down.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.feature.server_down.ServerDownFragment;
import com.zalrozo.feature.server_down.ServerDownFragment_MembersInjector;
import com.zalrozo.feature.server_down.viewmodel.ServerDownViewModel;
import com.zalrozo.feature.server_down.viewmodel.ServerDownViewModelFactory;
import com.zalrozo.feature.server_down.viewmodel.ServerDownViewModel_Factory;
import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerServerDownComponent {
    private DaggerServerDownComponent() {
    }

    public static ServerDownComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ServerDownComponent.Factory {
        @Override // com.zalrozo.feature.server_down.di.ServerDownComponent.Factory
        public ServerDownComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            // Both holders are checked here so a null fails with NullPointerException at creation,
            // not on the first provider get().
            Preconditions.checkNotNull(applicationDeps);
            Preconditions.checkNotNull(navigationDeps);
            return new ServerDownComponentImpl(applicationDeps, navigationDeps);
        }
    }

    private static final class ServerDownComponentImpl implements ServerDownComponent {
        private Provider<AppRepository> appRepositoryProvider;
        private Provider<PreferencesHelper> getPreferencesHelperProvider;
        private Provider<ScreenNavigator> screenNavigatorProvider;
        /**
         * Holds a DoubleCheck wrapper: the first get() builds the view model, and every later
         * get() on this component returns the same one.
         */
        private Provider<ServerDownViewModel> serverDownViewModelProvider;
        private final ServerDownComponentImpl serverDownComponentImpl = this;

        private void initialize(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            // The three dependency providers must be assigned before the view model provider,
            // because ServerDownViewModel_Factory.create stores the references it receives at that
            // moment. A provider assigned afterwards would be stored as null.
            this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
            this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
            GetPreferencesHelperProvider getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
            this.getPreferencesHelperProvider = getPreferencesHelperProvider;
            // The local variable and the field refer to the same provider object, so passing the
            // local is equivalent to passing the field.
            this.serverDownViewModelProvider = DoubleCheck.provider(ServerDownViewModel_Factory.create(this.appRepositoryProvider, this.screenNavigatorProvider, getPreferencesHelperProvider));
        }

        private ServerDownComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
            initialize(applicationDeps, navigationDeps);
        }

        @Override // com.zalrozo.feature.server_down.di.ServerDownComponent
        public void inject(ServerDownFragment fragment) {
            injectServerDownFragment(fragment);
        }

        private ServerDownFragment injectServerDownFragment(ServerDownFragment instance) {
            // Unlike the order type component, this sets only one field; the fragment gets no
            // base-class view model factory here.
            ServerDownFragment_MembersInjector.injectAppViewModelFactory(instance, serverDownViewModelFactory());
            return instance;
        }

        private ServerDownViewModelFactory serverDownViewModelFactory() {
            // Each call builds a new factory and a new map, but every such map wraps the same
            // memoized view model provider.
            return new ServerDownViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw Provider cast is required because generics are invariant:
            // Provider<ServerDownViewModel> is not a Provider<ViewModel>. The resulting map has
            // exactly one entry and cannot be modified.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ServerDownViewModel.class, (Provider) this.serverDownViewModelProvider);
        }

        private static final class AppRepositoryProvider implements Provider<AppRepository> {
            private final ApplicationDeps applicationDeps;

            AppRepositoryProvider(ApplicationDeps applicationDeps) {
                this.applicationDeps = applicationDeps;
            }

            @Override // javax.inject.Provider
            public AppRepository get() {
                // The repository is read from ApplicationDeps on each get(), not cached. A null
                // return fails with NullPointerException before it reaches the view model.
                return Preconditions.checkNotNullFromComponent(this.applicationDeps.appRepository());
            }
        }

        private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
            private final NavigationDeps navigationDeps;

            ScreenNavigatorProvider(NavigationDeps navigationDeps) {
                this.navigationDeps = navigationDeps;
            }

            @Override // javax.inject.Provider
            public ScreenNavigator get() {
                // Same per-call read and null check, against NavigationDeps.
                return Preconditions.checkNotNullFromComponent(this.navigationDeps.screenNavigator());
            }
        }

        private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
            private final ApplicationDeps applicationDeps;

            GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
                this.applicationDeps = applicationDeps;
            }

            @Override // javax.inject.Provider
            public PreferencesHelper get() {
                // The preferences helper comes from ApplicationDeps, the same holder as the
                // repository, and a null result is rejected in the same way.
                return Preconditions.checkNotNullFromComponent(this.applicationDeps.getPreferencesHelper());
            }
        }
    }
}
