/*
 * Supplies a DynamicUIPreferencesStorageRepo from
 * ServicesModule.provideDynamicUIPreferencesStorageRepo, which takes no arguments. get() forwards
 * the stored module to the static method, which calls the module and throws a NullPointerException
 * if the result is null.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.dynamicui.local.DynamicUIPreferencesStorageRepo;

public final class ServicesModule_ProvideDynamicUIPreferencesStorageRepoFactory implements Factory<DynamicUIPreferencesStorageRepo> {
  private final ServicesModule module;

  public ServicesModule_ProvideDynamicUIPreferencesStorageRepoFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public DynamicUIPreferencesStorageRepo get() {
    return provideDynamicUIPreferencesStorageRepo(module);
  }

  public static ServicesModule_ProvideDynamicUIPreferencesStorageRepoFactory create(
      ServicesModule module) {
    return new ServicesModule_ProvideDynamicUIPreferencesStorageRepoFactory(module);
  }

  /**
   * Can be called directly with any ServicesModule instance, bypassing the factory, when no
   * Provider wrapper is needed.
   */
  public static DynamicUIPreferencesStorageRepo provideDynamicUIPreferencesStorageRepo(
      ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIPreferencesStorageRepo());
  }
}
