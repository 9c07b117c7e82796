/*
 * Hands out the LocalDataStoreRepo made by DataModule.provideLocalDataStore, which needs no other
 * dependency; each get call invokes the module method anew.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.LocalDataStoreRepo;

public final class DataModule_ProvideLocalDataStoreFactory implements Factory<LocalDataStoreRepo> {
  private final DataModule module;

  public DataModule_ProvideLocalDataStoreFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LocalDataStoreRepo get() {
    return provideLocalDataStore(module);
  }

  public static DataModule_ProvideLocalDataStoreFactory create(DataModule module) {
    return new DataModule_ProvideLocalDataStoreFactory(module);
  }

  public static LocalDataStoreRepo provideLocalDataStore(DataModule instance) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
