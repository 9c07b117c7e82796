/*
 * Makes StorePersistentValuesUseCase available to the injection graph. get() takes a
 * PersistentValuesRepo from its provider, hands it to the module's provide method and rejects a
 * null result. Both references are fixed at construction, and each get() repeats the whole path.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PersistentValuesRepo;
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;

public final class DomainModule_ProvideStorePersistentValuesUseCaseFactory implements Factory<StorePersistentValuesUseCase> {
  private final DomainModule module;

  /**
   * Lazily resolved; the repo is obtained only when get() is called.
   */
  private final Provider<PersistentValuesRepo> persistentValuesRepoProvider;

  public DomainModule_ProvideStorePersistentValuesUseCaseFactory(DomainModule module,
      Provider<PersistentValuesRepo> persistentValuesRepoProvider) {
    this.module = module;
    this.persistentValuesRepoProvider = persistentValuesRepoProvider;
  }

  @Override
  public StorePersistentValuesUseCase get() {
    // Delegates to the static helper so the null check is shared with direct callers.
    return provideStorePersistentValuesUseCase(module, persistentValuesRepoProvider.get());
  }

  public static DomainModule_ProvideStorePersistentValuesUseCaseFactory create(DomainModule module,
      Provider<PersistentValuesRepo> persistentValuesRepoProvider) {
    return new DomainModule_ProvideStorePersistentValuesUseCaseFactory(module, persistentValuesRepoProvider);
  }

  public static StorePersistentValuesUseCase provideStorePersistentValuesUseCase(
      DomainModule instance, PersistentValuesRepo persistentValuesRepo) {
    // A null from the module method throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePersistentValuesUseCase(persistentValuesRepo));
  }
}
