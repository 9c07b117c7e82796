/*
 * Supplies the FeaturesPreferences binding, built by the module's provideAppPreferenceService from
 * a PreferenceService and a Moshi instance. Both are resolved from providers on each get call.
 */
package nl.elridex.features.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.services.services.preferences.PreferenceService;

public final class FeaturesModule_ProvideAppPreferenceServiceFactory implements Factory<FeaturesPreferences> {
  public final FeaturesModule module;

  public final Provider<PreferenceService> preferenceServiceProvider;

  public final Provider<Moshi> moshiProvider;

  public FeaturesModule_ProvideAppPreferenceServiceFactory(FeaturesModule module,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FeaturesPreferences get() {
    // The preference service is resolved before Moshi. Nothing is cached, so repeated calls ask
    // the module for a new value unless a scope wraps this factory.
    return provideAppPreferenceService(module, preferenceServiceProvider.get(), moshiProvider.get());
  }

  /**
   * create only stores its arguments; no provider is touched until get is called.
   */
  public static FeaturesModule_ProvideAppPreferenceServiceFactory create(FeaturesModule module,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Moshi> moshiProvider) {
    return new FeaturesModule_ProvideAppPreferenceServiceFactory(module, preferenceServiceProvider, moshiProvider);
  }

  public static FeaturesPreferences provideAppPreferenceService(FeaturesModule instance,
      PreferenceService preferenceService, Moshi moshi) {
    FeaturesPreferences provided = instance.provideAppPreferenceService(preferenceService, moshi);
    // A null result from the module raises NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
