/*
 * Provides the use case that reads stored custom property keys, built by DomainModule from a
 * LocalDataStoreRepo. get pulls the data store repository from its provider and forwards it
 * through the static provide method. That method calls the module and throws if the result is
 * null.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.usecase.qualtrics.GetStoredQualtricsCustomPropertyKeysUseCase;

public final class DomainModule_ProvideGetStoredQualtricsCustomPropertyKeysUseCaseFactory implements Factory<GetStoredQualtricsCustomPropertyKeysUseCase> {
  private final DomainModule module;

  /**
   * Not resolved at construction. Each get call asks this provider again, so the provider's own
   * scoping decides whether the same repository is reused.
   */
  private final Provider<LocalDataStoreRepo> localDataStoreRepoProvider;

  public DomainModule_ProvideGetStoredQualtricsCustomPropertyKeysUseCaseFactory(
      DomainModule module, Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    this.module = module;
    this.localDataStoreRepoProvider = localDataStoreRepoProvider;
  }

  @Override
  public GetStoredQualtricsCustomPropertyKeysUseCase get() {
    return provideGetStoredQualtricsCustomPropertyKeysUseCase(module, localDataStoreRepoProvider.get());
  }

  public static DomainModule_ProvideGetStoredQualtricsCustomPropertyKeysUseCaseFactory create(
      DomainModule module, Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    return new DomainModule_ProvideGetStoredQualtricsCustomPropertyKeysUseCaseFactory(module, localDataStoreRepoProvider);
  }

  public static GetStoredQualtricsCustomPropertyKeysUseCase provideGetStoredQualtricsCustomPropertyKeysUseCase(
      DomainModule instance, LocalDataStoreRepo localDataStoreRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoredQualtricsCustomPropertyKeysUseCase(localDataStoreRepo));
  }
}
