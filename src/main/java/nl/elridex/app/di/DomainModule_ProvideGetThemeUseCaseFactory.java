/*
 * Supplies GetThemeUseCase by passing a LocalDataStoreRepo, taken from its provider on each get,
 * through the static provide method into DomainModule's provide method.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.usecase.theme.GetThemeUseCase;

public final class DomainModule_ProvideGetThemeUseCaseFactory implements Factory<GetThemeUseCase> {
  private final DomainModule module;

  /**
   * This is the same repository type the theme flow factory takes. It is resolved lazily on each
   * get.
   */
  private final Provider<LocalDataStoreRepo> localDataStoreRepoProvider;

  public DomainModule_ProvideGetThemeUseCaseFactory(DomainModule module,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    this.module = module;
    this.localDataStoreRepoProvider = localDataStoreRepoProvider;
  }

  @Override
  public GetThemeUseCase get() {
    return provideGetThemeUseCase(module, localDataStoreRepoProvider.get());
  }

  public static DomainModule_ProvideGetThemeUseCaseFactory create(DomainModule module,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    return new DomainModule_ProvideGetThemeUseCaseFactory(module, localDataStoreRepoProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null use case from the module surfaces
   * here as a NullPointerException instead of later in a consumer.
   */
  public static GetThemeUseCase provideGetThemeUseCase(DomainModule instance,
      LocalDataStoreRepo localDataStoreRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetThemeUseCase(localDataStoreRepo));
  }
}
