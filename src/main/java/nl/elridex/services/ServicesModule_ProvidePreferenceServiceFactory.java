/*
 * A Dagger factory that supplies the PreferenceService built by
 * ServicesModule.providePreferenceService. Both get and the static providePreferenceService call
 * the module method on every request, so nothing is cached here. Dagger's checkNotNullFromProvides
 * throws if the module returns null.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.preferences.PreferenceService;

public final class ServicesModule_ProvidePreferenceServiceFactory implements Factory<PreferenceService> {
  private final ServicesModule module;

  public ServicesModule_ProvidePreferenceServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public PreferenceService get() {
    return providePreferenceService(module);
  }

  public static ServicesModule_ProvidePreferenceServiceFactory create(ServicesModule module) {
    return new ServicesModule_ProvidePreferenceServiceFactory(module);
  }

  public static PreferenceService providePreferenceService(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceService());
  }
}
