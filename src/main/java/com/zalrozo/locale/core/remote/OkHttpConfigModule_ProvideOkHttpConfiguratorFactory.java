/*
 * Dagger factory for OkHttpConfigurator, which OkHttpConfigModule builds from a PreferencesHelper.
 * get() resolves the helper from its provider on each call and passes it to the static
 * provideOkHttpConfigurator. create() only stores the provider, so nothing is built until get()
 * runs.
 */
package com.zalrozo.locale.core.remote;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpConfigModule_ProvideOkHttpConfiguratorFactory implements Factory<OkHttpConfigurator> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OkHttpConfigModule_ProvideOkHttpConfiguratorFactory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OkHttpConfigurator get() {
    return provideOkHttpConfigurator(preferencesHelperProvider.get());
  }

  public static OkHttpConfigModule_ProvideOkHttpConfiguratorFactory create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OkHttpConfigModule_ProvideOkHttpConfiguratorFactory(preferencesHelperProvider);
  }

  public static OkHttpConfigurator provideOkHttpConfigurator(PreferencesHelper preferencesHelper) {
    // A null configurator from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(OkHttpConfigModule.provideOkHttpConfigurator(preferencesHelper));
  }
}
