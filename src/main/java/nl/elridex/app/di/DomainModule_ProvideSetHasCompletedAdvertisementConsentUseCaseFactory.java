/*
 * Produces SetHasCompletedAdvertisementConsentUseCase for the injection graph. The factory holds
 * the module and a provider of AdvertisementConsentRepo. On each get() it pulls the repo, hands it
 * to the module's provide method and rejects a null result. create() and the constructor are
 * interchangeable ways to build the factory.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.AdvertisementConsentRepo;
import nl.elridex.domain.usecase.advertisementconsent.SetHasCompletedAdvertisementConsentUseCase;

public final class DomainModule_ProvideSetHasCompletedAdvertisementConsentUseCaseFactory implements Factory<SetHasCompletedAdvertisementConsentUseCase> {
  private final DomainModule module;

  /**
   * Queried once per get() call; the repo is not kept by this factory.
   */
  private final Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider;

  public DomainModule_ProvideSetHasCompletedAdvertisementConsentUseCaseFactory(
      DomainModule module,
      Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider) {
    this.module = module;
    this.advertisementConsentRepoProvider = advertisementConsentRepoProvider;
  }

  @Override
  public SetHasCompletedAdvertisementConsentUseCase get() {
    // The order of steps matters: the repo is resolved first because the module method needs it as
    // its only argument.
    return provideSetHasCompletedAdvertisementConsentUseCase(module, advertisementConsentRepoProvider.get());
  }

  public static DomainModule_ProvideSetHasCompletedAdvertisementConsentUseCaseFactory create(
      DomainModule module,
      Provider<AdvertisementConsentRepo> advertisementConsentRepoProvider) {
    return new DomainModule_ProvideSetHasCompletedAdvertisementConsentUseCaseFactory(module, advertisementConsentRepoProvider);
  }

  public static SetHasCompletedAdvertisementConsentUseCase provideSetHasCompletedAdvertisementConsentUseCase(
      DomainModule instance, AdvertisementConsentRepo advertisementConsentRepo) {
    // Static so callers holding a module and a repo can build the use case without a factory
    // instance. A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetHasCompletedAdvertisementConsentUseCase(advertisementConsentRepo));
  }
}
