/*
 * Builds the object graph for the mail screen and injects it into a MailFragment. factory()
 * returns a Factory whose create rejects null dependency sources and builds MailComponentImpl,
 * whose constructor wires every provider in initialize. The repository and navigator providers
 * read from the passed-in ApplicationDeps and NavigationDeps. The MailViewModel provider is built
 * on those two, and the MailItemRenderer provider is built on the view model provider. inject then
 * fills the fragment with view model factories keyed by MailViewModel.class, a renderer map keyed
 * by MailItem.class, and the preferences helper.
 */
package com.zalrozo.locale.feature.main.mail.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.mail.MailFragment;
import com.zalrozo.locale.feature.main.mail.MailFragment_MembersInjector;
import com.zalrozo.locale.feature.main.mail.list.MailItem;
import com.zalrozo.locale.feature.main.mail.list.MailItemRenderer;
import com.zalrozo.locale.feature.main.mail.list.MailItemRenderer_Factory;
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel;
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModelFactory;
import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerMailComponent {
  private DaggerMailComponent() {
  }

  public static MailComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MailComponent.Factory {
    @Override
    public MailComponent create(ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // Failing fast here means a missing dependency source surfaces at component creation, not
      // later at the first provider get.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new MailComponentImpl(applicationDeps, navigationDeps);
    }
  }

  private static final class MailComponentImpl implements MailComponent {
    private final MailComponentImpl mailComponentImpl = this;

    private Provider<MailViewModel> mailViewModelProvider;

    private Provider<MailItemRenderer> mailItemRendererProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private final ApplicationDeps applicationDeps;

    private MailComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam) {
      this.applicationDeps = applicationDepsParam;
      // initialize must run before any inject, because the provider fields stay null until it
      // assigns them.
      initialize(applicationDepsParam, navigationDepsParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because Provider<MailViewModel> is not a
      // Provider<ViewModel> under Java generics. The map holds a single entry, so lookups for any
      // other ViewModel class find nothing.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MailViewModel.class, (Provider) mailViewModelProvider);
    }

    private MailViewModelFactory mailViewModelFactory() {
      // A new factory and map are built on each call, so the two injections in injectMailFragment
      // receive separate factory objects backed by the same provider.
      return new MailViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // The same raw cast bridges the generic mismatch. Only MailItem is keyed, so other
      // RecyclerItem types find no renderer in this map.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(MailItem.class, (Provider) mailItemRendererProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam) {
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      // Order matters: create stores the provider references it is given, so the repository and
      // navigator providers must already be assigned or later gets would fail on null.
      this.mailViewModelProvider = MailViewModel_Factory.create(appRepositoryProvider, screenNavigatorProvider);
      // Each renderer get calls mailViewModelProvider.get(), so every renderer is built with its
      // own newly created MailViewModel.
      this.mailItemRendererProvider = MailItemRenderer_Factory.create(mailViewModelProvider);
    }

    @Override
    public void inject(MailFragment target) {
      injectMailFragment(target);
    }

    private MailFragment injectMailFragment(MailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mailViewModelFactory());
      MailFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // The preferences helper is read once at injection time; a null from ApplicationDeps throws
      // here.
      MailFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      MailFragment_MembersInjector.injectAppViewModelFactory(instance, mailViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // The repository is fetched from applicationDeps on every get rather than held here, and a
        // null result throws.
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
        // The navigator is likewise looked up on every get and checked for null.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
