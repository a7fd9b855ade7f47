/*
 * Wires the wallet screen's dependencies: factory().create takes an optional inner screen ID plus
 * two dependency holders and returns a component whose inject fills in a WalletFragment.
 * initialize builds the providers once, in dependency order: the repository, navigator and
 * preferences-helper providers read from the holders on each get, those feed
 * WalletViewModel_Factory, and both item-renderer providers take the resulting view-model
 * provider. Each inject call builds fresh maps and fresh WalletViewModelFactory instances over
 * those shared providers, giving the fragment a view-model factory keyed by WalletViewModel.class
 * and a renderer map keyed by item class.
 */
package com.zalrozo.locale.feature.main.wallet.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.wallet.WalletFragment;
import com.zalrozo.locale.feature.main.wallet.WalletFragment_MembersInjector;
import com.zalrozo.locale.feature.main.wallet.list.CouponItem;
import com.zalrozo.locale.feature.main.wallet.list.CouponItemRenderer;
import com.zalrozo.locale.feature.main.wallet.list.CouponItemRenderer_Factory;
import com.zalrozo.locale.feature.main.wallet.list.CouponTypeItem;
import com.zalrozo.locale.feature.main.wallet.list.CouponTypeItemRenderer;
import com.zalrozo.locale.feature.main.wallet.list.CouponTypeItemRenderer_Factory;
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel;
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModelFactory;
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Never instantiated; components are obtained only through the static factory method.
 */
public final class DaggerWalletComponent {
  private DaggerWalletComponent() {
  }

  public static WalletComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WalletComponent.Factory {
    @Override
    public WalletComponent create(Integer innerScreenId, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // innerScreenId is left unchecked and may be null, but a null holder fails here with
      // NullPointerException instead of later on the first provider get.
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new WalletComponentImpl(applicationDeps, navigationDeps, innerScreenId);
    }
  }

  private static final class AppRepositoryProvider implements Provider<AppRepository> {
    private final ApplicationDeps applicationDeps;

    AppRepositoryProvider(ApplicationDeps applicationDeps) {
      this.applicationDeps = applicationDeps;
    }

    @Override
    public AppRepository get() {
      // Calls the holder on every get and throws if it returns null, so a missing repository
      // surfaces at lookup time rather than inside the view model.
      return Preconditions.checkNotNullFromComponent(applicationDeps.appRepository());
    }
  }

  private static final class GetPreferencesHelperProvider implements Provider<PreferencesHelper> {
    private final ApplicationDeps applicationDeps;

    GetPreferencesHelperProvider(ApplicationDeps applicationDeps) {
      this.applicationDeps = applicationDeps;
    }

    @Override
    public PreferencesHelper get() {
      return Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper());
    }
  }

  private static final class ScreenNavigatorProvider implements Provider<ScreenNavigator> {
    private final NavigationDeps navigationDeps;

    ScreenNavigatorProvider(NavigationDeps navigationDeps) {
      this.navigationDeps = navigationDeps;
    }

    @Override
    public ScreenNavigator get() {
      // Same per-call lookup and null check as the other holder-backed providers, here against the
      // navigation holder.
      return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
    }
  }

  private static final class WalletComponentImpl implements WalletComponent {
    private final WalletComponentImpl walletComponentImpl = this;

    private Provider<Integer> innerScreenIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<PreferencesHelper> getPreferencesHelperProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<CouponItemRenderer> couponItemRendererProvider;

    private Provider<CouponTypeItemRenderer> couponTypeItemRendererProvider;

    private final ApplicationDeps applicationDeps;

    private WalletComponentImpl(ApplicationDeps applicationDeps, NavigationDeps navigationDepsParam,
        Integer innerScreenIdParam) {
      this.applicationDeps = applicationDeps;
      // Must run in the constructor before any inject call, because the map-building methods read
      // the provider fields initialize assigns.
      initialize(applicationDeps, navigationDepsParam, innerScreenIdParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A single-entry map, so the resulting factory can supply WalletViewModel and no other
      // view-model class; the raw Provider cast bridges the generic types.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WalletViewModel.class, (Provider) walletViewModelProvider);
    }

    private WalletViewModelFactory walletViewModelFactory() {
      return new WalletViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // Two entries, matching the expected size passed to newMapBuilder: CouponItem maps to its
      // renderer provider and CouponTypeItem to its own, and both renderer providers wrap the same
      // walletViewModelProvider.
      return MapBuilder.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>newMapBuilder(2).put(CouponItem.class, (Provider<ItemRenderer<? extends RecyclerItem>>) (Provider) couponItemRendererProvider).put(CouponTypeItem.class, (Provider<ItemRenderer<? extends RecyclerItem>>) (Provider) couponTypeItemRendererProvider).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDepsParam, final Integer innerScreenIdParam) {
      // createNullable accepts a null ID, so screens opened without an inner screen still get a
      // working provider that yields null.
      this.innerScreenIdProvider = InstanceFactory.createNullable(innerScreenIdParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.getPreferencesHelperProvider = new GetPreferencesHelperProvider(applicationDeps);
      // Needs the four providers assigned above, and the two renderer providers below need this
      // one, so these assignments cannot be reordered.
      this.walletViewModelProvider = WalletViewModel_Factory.create(innerScreenIdProvider, appRepositoryProvider, screenNavigatorProvider, getPreferencesHelperProvider);
      this.couponItemRendererProvider = CouponItemRenderer_Factory.create(walletViewModelProvider);
      this.couponTypeItemRendererProvider = CouponTypeItemRenderer_Factory.create(walletViewModelProvider);
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      // Builds a separate WalletViewModelFactory here and again for injectAppViewModelFactory;
      // both read the same walletViewModelProvider through equal maps.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, walletViewModelFactory());
      WalletFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      // Fetches the helper directly from the holder rather than through
      // getPreferencesHelperProvider, with the same null check applied.
      WalletFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      WalletFragment_MembersInjector.injectAppViewModelFactory(instance, walletViewModelFactory());
      return instance;
    }
  }
}
