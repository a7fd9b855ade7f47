/*
 * Builds the object graph for the campaign screen. The factory checks its inputs and creates a
 * component whose initialize step wires providers for the slug or id, optional token, repository
 * and navigator into one cached CampaignViewModel provider; injecting a CampaignFragment then
 * hands it view-model factories backed by that provider, a preferences helper and a CircleItem
 * renderer map.
 */
package com.zalrozo.locale.feature.campaign.di;

import androidx.lifecycle.ViewModel;

import com.zalrozo.locale.appdeps.ApplicationDeps;
import com.zalrozo.locale.core.navigation.NavigationDeps;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.campaign.CampaignFragment;
import com.zalrozo.locale.feature.campaign.CampaignFragment_MembersInjector;
import com.zalrozo.locale.feature.campaign.list.CircleItem;
import com.zalrozo.locale.feature.campaign.list.CircleItemRenderer_Factory;
import com.zalrozo.locale.feature.campaign.viewmodel.CampaignViewModel;
import com.zalrozo.locale.feature.campaign.viewmodel.CampaignViewModelFactory;
import com.zalrozo.locale.feature.campaign.viewmodel.CampaignViewModel_Factory;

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
    public ContactComponent create(String campaignSlugOrId, String campaignToken,
        ApplicationDeps applicationDeps, NavigationDeps navigationDeps) {
      // The slug or id and both dependency holders must be non-null and throw otherwise;
      // campaignToken is not checked, so null is allowed and later wrapped with a nullable
      // provider.
      Preconditions.checkNotNull(campaignSlugOrId);
      Preconditions.checkNotNull(applicationDeps);
      Preconditions.checkNotNull(navigationDeps);
      return new ContactComponentImpl(applicationDeps, navigationDeps, campaignSlugOrId, campaignToken);
    }
  }

  private static final class ContactComponentImpl implements ContactComponent {
    private final ContactComponentImpl contactComponentImpl = this;

    private Provider<String> campaignSlugOrIdProvider;

    private Provider<String> campaignTokenProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the CampaignViewModel and every later get on
     * this component returns that same instance.
     */
    private Provider<CampaignViewModel> campaignViewModelProvider;

    private final ApplicationDeps applicationDeps;

    private ContactComponentImpl(ApplicationDeps applicationDepsParam,
        NavigationDeps navigationDepsParam, String campaignSlugOrIdParam,
        String campaignTokenParam) {
      this.applicationDeps=applicationDepsParam;

      initialize(applicationDepsParam, navigationDepsParam, campaignSlugOrIdParam, campaignTokenParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds a new one-entry map on each call; the raw Provider cast is needed because
      // Provider<CampaignViewModel> is not a subtype of Provider<ViewModel> in Java generics, and
      // the entry still points at the shared cached provider.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CampaignViewModel.class, (Provider) campaignViewModelProvider);
    }

    private CampaignViewModelFactory campaignViewModelFactory() {
      return new CampaignViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> mapOfClassOfAndProviderOfItemRendererOf(
        ) {
      // CircleItemRenderer_Factory.create returns one shared factory, but each get on it
      // constructs a fresh CircleItemRenderer, so renderers are not cached here.
      return Collections.<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>singletonMap(CircleItem.class, (Provider) CircleItemRenderer_Factory.create());
    }

    private void initialize(final ApplicationDeps applicationDepsParam,
        final NavigationDeps navigationDepsParam, final String campaignSlugOrIdParam,
        final String campaignTokenParam) {
      // These four providers are assigned first because the view model factory below captures the
      // field values at that moment, and a field still null would be stored as null; create
      // rejects a null slug, while createNullable accepts the optional token.
      this.campaignSlugOrIdProvider = InstanceFactory.create(campaignSlugOrIdParam);
      this.campaignTokenProvider = InstanceFactory.createNullable(campaignTokenParam);
      this.appRepositoryProvider = new AppRepositoryProvider(applicationDepsParam);
      this.screenNavigatorProvider = new ScreenNavigatorProvider(navigationDepsParam);
      this.campaignViewModelProvider = DoubleCheck.provider(CampaignViewModel_Factory.create(campaignSlugOrIdProvider, campaignTokenProvider, appRepositoryProvider, screenNavigatorProvider));
    }

    @Override
    public void inject(CampaignFragment campaignFragment) {
      injectCampaignFragment(campaignFragment);
    }

    private CampaignFragment injectCampaignFragment(CampaignFragment instance) {
      // campaignViewModelFactory is called twice, so the base field and the fragment's own field
      // get two distinct factory objects, though both maps resolve CampaignViewModel through the
      // same cached provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, campaignViewModelFactory());
      CampaignFragment_MembersInjector.injectAppViewModelFactory(instance, campaignViewModelFactory());
      // The helper is fetched at injection time, and checkNotNullFromComponent throws if the
      // application dependencies return null.
      CampaignFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationDeps.getPreferencesHelper()));
      CampaignFragment_MembersInjector.injectItemRenderers(instance, mapOfClassOfAndProviderOfItemRendererOf());
      return instance;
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
