/*
 * Exposes the LocalObjectStorageRepo from DataModule.provideLocalObjectStorageRepo. The factory
 * holds only the module, and get forwards to the static helper on every call without keeping the
 * result.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.domain.repository.local.LocalObjectStorageRepo;

public final class DataModule_ProvideLocalObjectStorageRepoFactory implements Factory<LocalObjectStorageRepo> {
  private final DataModule module;

  public DataModule_ProvideLocalObjectStorageRepoFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LocalObjectStorageRepo get() {
    return provideLocalObjectStorageRepo(module);
  }

  public static DataModule_ProvideLocalObjectStorageRepoFactory create(DataModule module) {
    return new DataModule_ProvideLocalObjectStorageRepoFactory(module);
  }

  public static LocalObjectStorageRepo provideLocalObjectStorageRepo(DataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalObjectStorageRepo());
  }
}
