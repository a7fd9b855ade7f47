/*
 * Creates CampaignViewModel instances from four providers: the campaign slug or id, the campaign
 * token, the repository and the screen navigator. Construction only stores the providers; each get
 * reads all four in that order and passes the values to newInstance, which calls the constructor,
 * so each get yields a new view model. Caching is left to the caller, as the campaign component
 * does by wrapping this factory in DoubleCheck.
 */
package com.zalrozo.locale.feature.campaign.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  private final Provider<String> campaignSlugOrIdProvider;

  private final Provider<String> campaignTokenProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CampaignViewModel_Factory(Provider<String> campaignSlugOrIdProvider,
      Provider<String> campaignTokenProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.campaignSlugOrIdProvider = campaignSlugOrIdProvider;
    this.campaignTokenProvider = campaignTokenProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Null handling rests on the providers: the campaign component supplies a nullable token
    // provider, so campaignToken may reach the constructor as null.
    return newInstance(campaignSlugOrIdProvider.get(), campaignTokenProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
  }

  public static CampaignViewModel_Factory create(
      Provider<String> campaignSlugOrIdProvider, Provider<String> campaignTokenProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CampaignViewModel_Factory(campaignSlugOrIdProvider, campaignTokenProvider, appRepositoryProvider, screenNavigatorProvider);
  }

  public static CampaignViewModel newInstance(String campaignSlugOrId, String campaignToken,
      AppRepository appRepository, ScreenNavigator screenNavigator) {
    return new CampaignViewModel(campaignSlugOrId, campaignToken, appRepository, screenNavigator);
  }
}
