/*
 * Supplies GetPersistentValuesUseCase from a PersistentValuesRepo. Each get call fetches the
 * repository from its provider and asks DomainModule for a use case built from it. The static
 * helper rejects a null result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PersistentValuesRepo;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;

public final class DomainModule_ProvideGetPersistentValuesUseCaseFactory implements Factory<GetPersistentValuesUseCase> {
  private final DomainModule module;

  private final Provider<PersistentValuesRepo> persistentValuesRepoProvider;

  @Override
  public GetPersistentValuesUseCase get() {
    // The class keeps no copy of what it returns, so two get calls invoke the module method twice.
    return provideGetPersistentValuesUseCase(module, persistentValuesRepoProvider.get());
  }

  public DomainModule_ProvideGetPersistentValuesUseCaseFactory(DomainModule module,
      Provider<PersistentValuesRepo> persistentValuesRepoProvider) {
    this.module = module;
    this.persistentValuesRepoProvider = persistentValuesRepoProvider;
  }

  public static DomainModule_ProvideGetPersistentValuesUseCaseFactory create(DomainModule module,
      Provider<PersistentValuesRepo> persistentValuesRepoProvider) {
    return new DomainModule_ProvideGetPersistentValuesUseCaseFactory(module, persistentValuesRepoProvider);
  }

  /**
   * Static, so the module call can be made with a repository already in hand.
   */
  public static GetPersistentValuesUseCase provideGetPersistentValuesUseCase(DomainModule instance,
      PersistentValuesRepo persistentValuesRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPersistentValuesUseCase(persistentValuesRepo));
  }
}
