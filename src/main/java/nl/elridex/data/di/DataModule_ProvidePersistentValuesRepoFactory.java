/*
 * Provides the PersistentValuesRepo from DataModule.providePersistentValuesRepo with no input
 * besides the module. get calls the module method on each call and keeps nothing.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.PersistentValuesRepo;

public final class DataModule_ProvidePersistentValuesRepoFactory implements Factory<PersistentValuesRepo> {
  private final DataModule module;

  public DataModule_ProvidePersistentValuesRepoFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PersistentValuesRepo get() {
    return providePersistentValuesRepo(module);
  }

  public static DataModule_ProvidePersistentValuesRepoFactory create(DataModule module) {
    return new DataModule_ProvidePersistentValuesRepoFactory(module);
  }

  public static PersistentValuesRepo providePersistentValuesRepo(DataModule instance) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentValuesRepo());
  }
}
