/*
 * Supplies a LocalObjectStorageRepo, the dependency that the component and shipment widget storage
 * repo factories take, by calling ServicesModule.provideLocalObjectStorageRepo with no arguments.
 * get() routes through the static method, which rejects a null result with a NullPointerException.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.dynamicui.local.LocalObjectStorageRepo;

public final class ServicesModule_ProvideLocalObjectStorageRepoFactory implements Factory<LocalObjectStorageRepo> {
  private final ServicesModule module;

  public ServicesModule_ProvideLocalObjectStorageRepoFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public LocalObjectStorageRepo get() {
    return provideLocalObjectStorageRepo(module);
  }

  public static ServicesModule_ProvideLocalObjectStorageRepoFactory create(ServicesModule module) {
    return new ServicesModule_ProvideLocalObjectStorageRepoFactory(module);
  }

  public static LocalObjectStorageRepo provideLocalObjectStorageRepo(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalObjectStorageRepo());
  }
}
