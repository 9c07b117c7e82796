/*
 * Supplies an UpdateMyMailConsentUseCase that DomainModule builds from a DynamicUIRepo. The
 * factory stores the module and a repo provider, resolves the provider only inside get(), and
 * routes the call through the static provideUpdateMyMailConsentUseCase, which throws a
 * NullPointerException if the module returns null.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.mymailconsent.UpdateMyMailConsentUseCase;

public final class DomainModule_ProvideUpdateMyMailConsentUseCaseFactory implements Factory<UpdateMyMailConsentUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideUpdateMyMailConsentUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public UpdateMyMailConsentUseCase get() {
    // A provider that throws stops the call here, before the module method is reached.
    return provideUpdateMyMailConsentUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateMyMailConsentUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideUpdateMyMailConsentUseCaseFactory(module, dynamicUIRepoProvider);
  }

  /**
   * Can also be called on its own with an existing repo, bypassing the provider.
   */
  public static UpdateMyMailConsentUseCase provideUpdateMyMailConsentUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateMyMailConsentUseCase(dynamicUIRepo));
  }
}
