/*
 * Supplies GetHasCompletedAdvertisementConsentUseCase to the injector, made by DomainModule from
 * an AdvertisementConsentRepo. Building or creating the factory only stores references. The repo
 * is taken from advertisementConsentRepoProvider when get runs, and get then calls the static
 * provide method with the module and that repo. No instance is kept, so every get call reaches the
 * module again.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.AdvertisementConsentRepo;
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase;

public final class DomainModule_ProvideGetHasCompletedAdvertisementConsentUseCaseFactory implements Factory<GetHasCompletedAdvertisementConsentUseCase> {
  private final DomainModule module;

  private final Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider;

  public DomainModule_ProvideGetHasCompletedAdvertisementConsentUseCaseFactory(DomainModule module, Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider) {
    this.module = module;
    this.advertisementConsentRepoProvider = advertisementConsentRepoProvider;
  }

  @Override
  public GetHasCompletedAdvertisementConsentUseCase get() {
    return provideGetHasCompletedAdvertisementConsentUseCase(module, advertisementConsentRepoProvider.get());
  }

  public static DomainModule_ProvideGetHasCompletedAdvertisementConsentUseCaseFactory create(DomainModule module, Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider) {
    return new DomainModule_ProvideGetHasCompletedAdvertisementConsentUseCaseFactory(module, advertisementConsentRepoProvider);
  }

  public static GetHasCompletedAdvertisementConsentUseCase provideGetHasCompletedAdvertisementConsentUseCase(DomainModule instance, AdvertisementConsentRepo advertisementConsentRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // injected use case is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasCompletedAdvertisementConsentUseCase(advertisementConsentRepo));
  }
}
