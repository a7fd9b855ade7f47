/*
 * Builds the dependency graph for the banner details screen from a banner id and two dependency
 * interfaces supplied by the caller. factory().create checks the inputs and stores them as
 * providers. inject fills both view-model-factory fields of the fragment, each with a separate
 * BannerDetailsViewModelFactory whose map holds a single entry for BannerDetailsViewModel. The
 * view model sits behind a DoubleCheck provider, so within one component every request through
 * that provider yields the same instance, built from the banner id, the repository and the
 * navigator.
 */
package com.zalrozo.locale.feature.main.banners.details.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.feature.main.banners.details.BannerDetailsFragment;
import com.zalrozo.locale.feature.main.banners.details.BannerDetailsFragment_MembersInjector;
import com.zalrozo.locale.feature.main.banners.details.viewmodel.BannerDetailsViewModel;
import com.zalrozo.locale.feature.main.banners.details.viewmodel.BannerDetailsViewModelFactory;
import com.zalrozo.locale.feature.main.banners.details.viewmodel.BannerDetailsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBannerDetailsComponent {
  private DaggerBannerDetailsComponent() {
  }

  public static BannerDetailsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BannerDetailsComponent.Factory {
    @Override
    public BannerDetailsComponent create(int bannerId, ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps) {
      // bannerId is an int boxed for this call, so this check cannot fail. The next two checks
      // reject null dependencies before any provider is built.
      Preconditions.checkNotNull(bannerId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new BannerDetailsComponentImpl(applicationDeps, navigationDeps, bannerId);
    }
  }

  private static final class BannerDetailsComponentImpl implements BannerDetailsComponent {
    private final BannerDetailsComponentImpl bannerDetailsComponentImpl = this;

    private Provider<Integer> bannerIdProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    private Provider<BannerDetailsViewModel> bannerDetailsViewModelProvider;

    private BannerDetailsComponentImpl(ApplicationDeps applicationDeps,
        NavigationDeps navigationDeps, Integer bannerId) {

      initialize(applicationDeps, navigationDeps, bannerId);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDeps applicationDeps,
        final NavigationDeps navigationDeps, final Integer bannerId) {
      // InstanceFactory wraps the fixed id so that it can be passed as a Provider next to the
      // repository and navigator providers.
      this.bannerIdProvider = InstanceFactory.create(bannerId);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDeps);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDeps);
      // DoubleCheck memoizes the first result. The view model's constructor therefore runs once
      // per component, on the first get, and not during initialize.
      this.bannerDetailsViewModelProvider = DoubleCheck.provider(BannerDetailsViewModel_Factory.create(bannerIdProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(BannerDetailsFragment fragment) {
      injectBannerDetailsFragment(fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because a Provider<BannerDetailsViewModel> is not a
      // Provider<ViewModel> under Java generics. singletonMap yields a one-entry map that cannot
      // be modified.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BannerDetailsViewModel.class, (Provider) bannerDetailsViewModelProvider);
    }

    private BannerDetailsViewModelFactory bannerDetailsViewModelFactory() {
      return new BannerDetailsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each field gets its own factory object, but both factories wrap the same memoized view model
     * provider.
     */
    private BannerDetailsFragment injectBannerDetailsFragment(BannerDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, bannerDetailsViewModelFactory());
      BannerDetailsFragment_MembersInjector.injectAppViewModelFactory(instance, bannerDetailsViewModelFactory());
      return instance;
    }

    private static final class AppRepositoryProvider implements Provider<AppRepository> {
      private final ApplicationDeps applicationDeps;

      AppRepositoryProvider(ApplicationDeps applicationDeps) {
        this.applicationDeps = applicationDeps;
      }

      @Override
      public AppRepository get() {
        // checkNotNullFromComponent throws NullPointerException if the dependency returns null,
        // instead of passing null into the view model.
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
        // Like the repository provider, this calls the dependency interface again on every get and
        // does not cache the navigator itself.
        return Preconditions.checkNotNullFromComponent(navigationDeps.screenNavigator());
      }
    }
  }
}
