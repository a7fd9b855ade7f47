/*
 * Builds the dependency graph for the credit cards screen and injects it into CreditCardsFragment.
 * create checks both holders. initialize then chains an app repository provider, a
 * CheckoutClientHandler provider fed by the Checkout environment, and a default dispatcher into
 * the view model provider. Injection gives the fragment two CreditCardsViewModelFactory objects:
 * one for the base fragment field and one for appViewModelFactory. Both wrap maps that point at
 * the same cached view model provider.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.di.component.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.CreditCardsFragment;
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.CreditCardsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel.CreditCardsViewModel;
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel.CreditCardsViewModelFactory;
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel.CreditCardsViewModel_Factory;
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler;
import com.zalrozo.locale.feature.main.menu.credit_cards.services.CheckoutClientHandler_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCreditCardsComponent {
  private DaggerCreditCardsComponent() {
  }

  public static CreditCardsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CreditCardsComponent.Factory {
    @Override
    public CreditCardsComponent create(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // A null holder fails here with a NullPointerException before any provider is built.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new CreditCardsComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class CreditCardsComponentImpl implements CreditCardsComponent {
    private final CreditCardsComponentImpl creditCardsComponentImpl = this;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<CreditCardsViewModel> creditCardsViewModelProvider;

    private Provider<CheckoutClientHandler> checkoutClientHandlerProvider;

    private CreditCardsComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {

      initialize(applicationDeps, navigationDeps);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry only, keyed by CreditCardsViewModel.class; the raw cast widens the provider to
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CreditCardsViewModel.class, ((Provider) creditCardsViewModelProvider));
    }

    /**
     * Each call makes a new factory and a new map, but every map refers to the same provider
     * field.
     */
    private CreditCardsViewModelFactory creditCardsViewModelFactory() {
      return new CreditCardsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      // Assigned before the next line, because the view model factory captures this field's
      // current value.
      this.checkoutClientHandlerProvider = CheckoutClientHandler_Factory.create(CheckoutProviderModule_ProvideEnvironmentFactory.create());
      // DoubleCheck keeps the first view model built. Every later get in this component, through
      // either injected factory, returns that same instance.
      this.creditCardsViewModelProvider = DoubleCheck.provider(CreditCardsViewModel_Factory.create(appRepositoryProvider, (Provider) checkoutClientHandlerProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    }

    @Override
    public void inject(CreditCardsFragment fragment) {
      injectCreditCardsFragment(fragment);
    }

    private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
      // The two calls build separate factory objects, yet both resolve CreditCardsViewModel to the
      // one cached instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, creditCardsViewModelFactory());
      CreditCardsFragment_MembersInjector.injectAppViewModelFactory(instance, creditCardsViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {

        // Asks the holder each time get runs; a null repository throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());

      }
    }
  }
}
