/*
 * Builds an ApsisDebugPreference for Dagger by pulling a Moshi and a PreferenceService from their
 * providers and passing them to AppModule.provideApsisDebugPreference. The static
 * provideApsisDebugPreference lets callers skip the factory object, and both paths reject a null
 * result.
 */
package nl.elridex.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.tracking.apsis.ApsisDebugPreference;
import nl.elridex.services.services.preferences.PreferenceService;

/**
 * An <code><a href="http://github.com/google/dagger">dagger</a>.internal.Factory</code> for {@link
 * nl.elridex.app.tracking.apsis.ApsisDebugPreference}.
 */
public final class AppModule_ProvideApsisDebugPreferenceFactory implements Factory<ApsisDebugPreference> {
  public final AppModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<PreferenceService> preferenceServiceProvider;

  public AppModule_ProvideApsisDebugPreferenceFactory(AppModule module, Provider<Moshi> moshiProvider, Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public ApsisDebugPreference get() {
    // Each get() asks both providers again and calls the module again, so no instance is cached
    // here.
    return provideApsisDebugPreference(module, moshiProvider.get(), preferenceServiceProvider.get());
  }

  public static AppModule_ProvideApsisDebugPreferenceFactory create(AppModule module, Provider<Moshi> moshiProvider, Provider<PreferenceService> preferenceServiceProvider) {
    return new AppModule_ProvideApsisDebugPreferenceFactory(module, moshiProvider, preferenceServiceProvider);
  }

  public static ApsisDebugPreference provideApsisDebugPreference(AppModule instance, Moshi moshi,
      PreferenceService preferenceService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideApsisDebugPreference(moshi, preferenceService));
  }
}
