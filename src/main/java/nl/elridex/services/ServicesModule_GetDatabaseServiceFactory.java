/*
 * Supplies a ShipmentsOrdersCacheService, bound under the module method getDatabaseService. That
 * method's only input is a PreferenceService, which is resolved from the injected provider when
 * get() runs.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;

@DaggerGenerated
public final class ServicesModule_GetDatabaseServiceFactory implements Factory<ShipmentsOrdersCacheService> {
  public final ServicesModule module;

  /**
   * The prices and user-service factories also request PreferenceService, so all three depend on
   * the same binding; whether they receive the same instance depends on how that binding is
   * scoped.
   */
  public final Provider<PreferenceService> preferenceServiceProvider;

  public ServicesModule_GetDatabaseServiceFactory(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public ShipmentsOrdersCacheService get() {
    return getDatabaseService(module, preferenceServiceProvider.get());
  }

  public static ServicesModule_GetDatabaseServiceFactory create(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new ServicesModule_GetDatabaseServiceFactory(module, preferenceServiceProvider);
  }

  public static ShipmentsOrdersCacheService getDatabaseService(ServicesModule instance,
      PreferenceService preferenceService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getDatabaseService(preferenceService));
  }
}
