/*
 * Supplies a GetMyMailConsentContentUseCase created by DomainModule from a DynamicUIRepo. get()
 * resolves the repo provider on every call and passes the repo to provideGetMyMailConsentUseCase,
 * which calls the module and rejects a null result with a NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.mymailconsent.GetMyMailConsentContentUseCase;

public final class DomainModule_ProvideGetMyMailConsentUseCaseFactory implements Factory<GetMyMailConsentContentUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideGetMyMailConsentUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public GetMyMailConsentContentUseCase get() {
    return provideGetMyMailConsentUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideGetMyMailConsentUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    // create only stores the module and the provider, so no DynamicUIRepo is requested until
    // get().
    return new DomainModule_ProvideGetMyMailConsentUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static GetMyMailConsentContentUseCase provideGetMyMailConsentUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo) {
    // A non-null value from the module is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyMailConsentUseCase(dynamicUIRepo));
  }
}
