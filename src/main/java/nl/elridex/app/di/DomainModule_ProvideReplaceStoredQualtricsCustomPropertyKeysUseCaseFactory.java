/*
 * Builds the use case that sets stored custom property keys by taking a LocalDataStoreRepo from
 * its provider and passing it to the matching DomainModule method. The injection graph makes one
 * factory through create(), then calls get() whenever it needs the use case. Nothing is cached
 * here, so each get() asks the provider again and calls the module again.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LocalDataStoreRepo;
import nl.elridex.domain.usecase.qualtrics.SetStoredQualtricsCustomPropertyKeysUseCase;

public final class DomainModule_ProvideReplaceStoredQualtricsCustomPropertyKeysUseCaseFactory implements Factory<SetStoredQualtricsCustomPropertyKeysUseCase> {
  /**
   * Module whose provider method does the actual construction; get() passes it to the static
   * helper below.
   */
  private final DomainModule module;

  private final Provider<LocalDataStoreRepo> localDataStoreRepoProvider;

  public DomainModule_ProvideReplaceStoredQualtricsCustomPropertyKeysUseCaseFactory(
      DomainModule module, Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    this.module = module;
    this.localDataStoreRepoProvider = localDataStoreRepoProvider;
  }

  @Override
  public SetStoredQualtricsCustomPropertyKeysUseCase get() {
    return provideReplaceStoredQualtricsCustomPropertyKeysUseCase(module, localDataStoreRepoProvider.get());
  }

  public static DomainModule_ProvideReplaceStoredQualtricsCustomPropertyKeysUseCaseFactory create(
      DomainModule module, Provider<LocalDataStoreRepo> localDataStoreRepoProvider) {
    return new DomainModule_ProvideReplaceStoredQualtricsCustomPropertyKeysUseCaseFactory(module, localDataStoreRepoProvider);
  }

  public static SetStoredQualtricsCustomPropertyKeysUseCase provideReplaceStoredQualtricsCustomPropertyKeysUseCase(
      DomainModule instance, LocalDataStoreRepo localDataStoreRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing use case fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideReplaceStoredQualtricsCustomPropertyKeysUseCase(localDataStoreRepo));
  }
}
