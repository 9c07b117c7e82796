/*
 * Provides StoreThemeUseCase from a DomainModule and a LocalDataStoreRepo provider. Each get()
 * resolves the repo, calls the module with it and null-checks the outcome. Nothing is cached, so
 * each get() repeats both steps.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.usecase.theme.StoreThemeUseCase;

public final class DomainModule_ProvideStoreThemeUseCaseFactory implements Factory<StoreThemeUseCase> {
  private final DomainModule module;

  /**
   * Fetched anew on every get().
   */
  private final Provider<LocalDataStoreRepo> localDataStoreRepoProvider;

  public DomainModule_ProvideStoreThemeUseCaseFactory(DomainModule module,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    this.module = module;
    this.localDataStoreRepoProvider = localDataStoreRepoProvider;
  }

  @Override
  public StoreThemeUseCase get() {
    // Repo first, then construction in the module.
    return provideStoreThemeUseCase(module, localDataStoreRepoProvider.get());
  }

  public static DomainModule_ProvideStoreThemeUseCaseFactory create(DomainModule module,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    return new DomainModule_ProvideStoreThemeUseCaseFactory(module, localDataStoreRepoProvider);
  }

  public static StoreThemeUseCase provideStoreThemeUseCase(DomainModule instance,
      LocalDataStoreRepo localDataStoreRepo) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreThemeUseCase(localDataStoreRepo));
  }
}
