/*
 * Provides a MyMailConsentProvider built by ServicesModule.provideMyMailConsentProvider from a
 * PreferenceService. get() resolves the preference service, then delegates to the static method,
 * which invokes the module and throws a NullPointerException if it returns null.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.user.consent.MyMailConsentProvider;

public final class ServicesModule_ProvideMyMailConsentProviderFactory implements Factory<MyMailConsentProvider> {
  private final ServicesModule module;

  /**
   * Read on every get() and not in the constructor, so building this factory does not yet look up
   * a PreferenceService.
   */
  private final Provider<PreferenceService> preferenceServiceProvider;

  public ServicesModule_ProvideMyMailConsentProviderFactory(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public MyMailConsentProvider get() {
    return provideMyMailConsentProvider(module, preferenceServiceProvider.get());
  }

  public static ServicesModule_ProvideMyMailConsentProviderFactory create(
      ServicesModule module, Provider<PreferenceService> preferenceServiceProvider) {
    return new ServicesModule_ProvideMyMailConsentProviderFactory(module, preferenceServiceProvider);
  }

  /**
   * Usable on its own when the caller already has both the module and the preference service.
   */
  public static MyMailConsentProvider provideMyMailConsentProvider(ServicesModule instance,
      PreferenceService preferenceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyMailConsentProvider(preferenceService));
  }
}
