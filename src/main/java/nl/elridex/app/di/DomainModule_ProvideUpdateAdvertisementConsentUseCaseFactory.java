/*
 * Supplies UpdateAdvertisementConsentUseCase objects to Dagger by handing a DynamicUIRepo from its
 * provider to the DomainModule's matching provides method. The factory stores only the module and
 * the provider, and every get() call repeats both the lookup and the module call. The static
 * helper can be used directly when a repository is already at hand.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.advertisementconsent.UpdateAdvertisementConsentUseCase;

public final class DomainModule_ProvideUpdateAdvertisementConsentUseCaseFactory implements Factory<UpdateAdvertisementConsentUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideUpdateAdvertisementConsentUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public UpdateAdvertisementConsentUseCase get() {
    return provideUpdateAdvertisementConsentUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateAdvertisementConsentUseCaseFactory create(
      DomainModule module, Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideUpdateAdvertisementConsentUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static UpdateAdvertisementConsentUseCase provideUpdateAdvertisementConsentUseCase(
      DomainModule instance, DynamicUIRepo dynamicUIRepo) {
    // checkNotNullFromProvides turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAdvertisementConsentUseCase(dynamicUIRepo));
  }
}
