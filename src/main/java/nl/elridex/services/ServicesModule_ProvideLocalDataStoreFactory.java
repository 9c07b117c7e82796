/*
 * Supplies a LocalDataStore by calling the dependency-free ServicesModule.provideLocalDataStore
 * through the static helper, which throws if the module returns null; no instance is kept between
 * get() calls.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.data.LocalDataStore;

public final class ServicesModule_ProvideLocalDataStoreFactory implements Factory<LocalDataStore> {
  private final ServicesModule module;

  public ServicesModule_ProvideLocalDataStoreFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public LocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static ServicesModule_ProvideLocalDataStoreFactory create(ServicesModule module) {
    return new ServicesModule_ProvideLocalDataStoreFactory(module);
  }

  public static LocalDataStore provideLocalDataStore(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
