/*
 * Dagger factory that supplies the PreferenceService from the module's providePreferenceService.
 * Every get() delegates to the module and keeps no instance of its own.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.data.storage.source.preferences.PreferenceService;

public final class HttpApiServicesModule_ProvidePreferenceServiceFactory implements Factory<PreferenceService> {
  private final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvidePreferenceServiceFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public PreferenceService get() {
    return providePreferenceService(module);
  }

  public static HttpApiServicesModule_ProvidePreferenceServiceFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvidePreferenceServiceFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException by
   * checkNotNullFromProvides instead of being returned.
   */
  public static PreferenceService providePreferenceService(HttpApiServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceService());
  }
}
