/*
 * Supplies a ComponentStorageRepo on demand by taking a LocalObjectStorageRepo from the stored
 * provider and passing it to DataModule.provideComponentStorageRepo. Nothing is cached here, so
 * every get() call resolves the dependency again and repeats the module call.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.domain.repository.local.ComponentStorageRepo;
import nl.elridex.domain.repository.local.LocalObjectStorageRepo;

public final class DataModule_ProvideComponentStorageRepoFactory implements Factory<ComponentStorageRepo> {
  private final DataModule module;

  private final Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider;

  public DataModule_ProvideComponentStorageRepoFactory(DataModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    this.module = module;
    this.localObjectStorageRepoProvider = localObjectStorageRepoProvider;
  }

  @Override
  public ComponentStorageRepo get() {
    // The provider is called here rather than in the constructor, so the LocalObjectStorageRepo is
    // resolved only when a repo is actually requested.
    return provideComponentStorageRepo(module, localObjectStorageRepoProvider.get());
  }

  public static DataModule_ProvideComponentStorageRepoFactory create(DataModule module,
      javax.inject.Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    // Wraps the javax.inject.Provider into the dagger.internal.Provider type that the constructor
    // takes; the overload below receives that type already and passes it through unchanged.
    return new DataModule_ProvideComponentStorageRepoFactory(module, Providers.asDaggerProvider(localObjectStorageRepoProvider));
  }

  public static DataModule_ProvideComponentStorageRepoFactory create(DataModule module,
      Provider<LocalObjectStorageRepo> localObjectStorageRepoProvider) {
    return new DataModule_ProvideComponentStorageRepoFactory(module, localObjectStorageRepoProvider);
  }

  public static ComponentStorageRepo provideComponentStorageRepo(DataModule instance,
      LocalObjectStorageRepo localObjectStorageRepo) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a caller never receives a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentStorageRepo(localObjectStorageRepo));
  }
}
