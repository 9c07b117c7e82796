/*
 * Builds GetThemeFlowUseCase from a LocalDataStoreRepo through DomainModule. get obtains the
 * repository from its provider each time and passes it to the static provide method, which calls
 * the module and throws if the module returns null.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.usecase.theme.GetThemeFlowUseCase;

public final class DomainModule_ProvideGetThemeFlowUseCaseFactory implements Factory<GetThemeFlowUseCase> {
  private final DomainModule module;

  private final Provider<LocalDataStoreRepo> localDataStoreRepoProvider;

  public DomainModule_ProvideGetThemeFlowUseCaseFactory(DomainModule module,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    this.module = module;
    this.localDataStoreRepoProvider = localDataStoreRepoProvider;
  }

  /**
   * Keeps no result between calls, so repeated get calls invoke the module method each time.
   * Whether those calls share one use case depends on the module and provider, not on this class.
   */
  @Override
  public GetThemeFlowUseCase get() {
    return provideGetThemeFlowUseCase(module, localDataStoreRepoProvider.get());
  }

  public static DomainModule_ProvideGetThemeFlowUseCaseFactory create(DomainModule module,
      Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    return new DomainModule_ProvideGetThemeFlowUseCaseFactory(module, localDataStoreRepoProvider);
  }

  public static GetThemeFlowUseCase provideGetThemeFlowUseCase(DomainModule instance,
      LocalDataStoreRepo localDataStoreRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetThemeFlowUseCase(localDataStoreRepo));
  }
}
