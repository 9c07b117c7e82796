/*
 * Produces GetAdvertisementConsentContentUseCase objects for injection, built by DomainModule from
 * a DynamicUIRepo. The repo is pulled from dynamicUIRepoProvider only when get runs, not when the
 * factory is constructed or returned by create.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.advertisementconsent.GetAdvertisementConsentContentUseCase;

public final class DomainModule_ProvideGetAdvertisementConsentUseCaseFactory implements Factory<GetAdvertisementConsentContentUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideGetAdvertisementConsentUseCaseFactory(DomainModule module, Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public GetAdvertisementConsentContentUseCase get() {
    return provideGetAdvertisementConsentUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideGetAdvertisementConsentUseCaseFactory create(DomainModule module, Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideGetAdvertisementConsentUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static GetAdvertisementConsentContentUseCase provideGetAdvertisementConsentUseCase(DomainModule instance, DynamicUIRepo dynamicUIRepo) {
    // Static, so code already holding the module and a repo can build the use case without a
    // factory instance; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdvertisementConsentUseCase(dynamicUIRepo));
  }
}
