/*
 * Wires FaqFragment to its FaqViewModel. factory() returns a Factory whose create null-checks both
 * dependency objects and builds FaqComponentImpl. Its constructor links a NavigationDeps-backed
 * navigator provider and the default dispatcher factory into FaqViewModel_Factory. inject then
 * hands the fragment a ViewModelFactoryProvider whose single map entry points FaqViewModel.class
 * at that provider.
 */
package com.zalrozo.locale.feature.mmi.faq.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelFactoryProvider;
import com.zalrozo.locale.feature.mmi.faq.FaqFragment;
import com.zalrozo.locale.feature.mmi.faq.FaqViewModel;
import com.zalrozo.locale.feature.mmi.faq.FaqViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerFaqComponent {

	private DaggerFaqComponent() {
		//Hide the default constructor
	}

	public static FaqComponent.Factory factory() {
		return new Factory();
	}

	private static final class Factory implements FaqComponent.Factory {

		@Override
		public FaqComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
			Preconditions.checkNotNull(applicationDeps);
			Preconditions.checkNotNull(navigationDeps);
			return new FaqComponentImpl(applicationDeps, navigationDeps);
		}
	}

	private static final class FaqComponentImpl implements FaqComponent {

		private final FaqComponentImpl faqComponentImpl = this;

		/**
		 * Set once during construction and read on every injection when the map is built, so
		 * initialize has to finish before inject is called.
		 */
		private Provider<FaqViewModel> faqViewModelProvider;

		private Provider<ScreenNavigator> screenNavigatorProvider;

		private FaqComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {

			initialize(applicationDeps, navigationDeps);
		}

		private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
			// The raw Provider cast lets a Provider<FaqViewModel> sit where a Provider<ViewModel>
			// is expected. The map holds exactly one entry, so a lookup for any other ViewModel
			// class finds nothing.
			return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FaqViewModel.class, ((Provider) faqViewModelProvider));
		}

		private ViewModelFactoryProvider viewModelFactoryProvider() {
			// A new ViewModelFactoryProvider is built for each injection, but every one of them
			// wraps the same view-model provider.
			return new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel());
		}

		private void initialize(final ApplicationDeps applicationDeps, final NavigationDeps navigationDeps) {
			// This must be assigned before the next line, because FaqViewModel_Factory.create
			// captures the field's value at that moment.
			this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
			this.faqViewModelProvider = FaqViewModel_Factory.create(screenNavigatorProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
		}

		@Override
		public void inject(FaqFragment faqFragment) {
			injectFaqFragment(faqFragment);
		}

		private FaqFragment injectFaqFragment(FaqFragment instance) {
			BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider());
			return instance;
		}

		private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {

			private final NavigationDeps navigationDeps;

			ScreenNavigatorProvider(NavigationDeps navigationDeps) {
				this.navigationDeps = navigationDeps;
			}

			@Override
			public ScreenNavigator get() {
				// Asks NavigationDeps for the navigator on every get and throws if it returns
				// null.
				return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
			}
		}
	}
}
