/*
 * Supplies a GetHasCompletedMyMailConsentUseCase built by DomainModule from a MyMailConsentRepo.
 * The repo provider is called only when get() runs, once per call, and the module's result must be
 * non-null or a NullPointerException is thrown. The static create mirrors the constructor, and the
 * static provide method lets code that already holds a repo skip the provider.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.local.MyMailConsentRepo;
import nl.elridex.domain.usecase.mymailconsent.GetHasCompletedMyMailConsentUseCase;

public final class DomainModule_ProvideGetHasCompletedMyMailConsentUseCaseFactory implements Factory<GetHasCompletedMyMailConsentUseCase> {
  private final DomainModule module;

  private final Provider<MyMailConsentRepo> myMailConsentRepoProvider;

  public DomainModule_ProvideGetHasCompletedMyMailConsentUseCaseFactory(DomainModule module,
      Provider<MyMailConsentRepo> myMailConsentRepoProvider) {
    this.module = module;
    this.myMailConsentRepoProvider = myMailConsentRepoProvider;
  }

  @Override
  public GetHasCompletedMyMailConsentUseCase get() {
    // Nothing is cached here, so two get() calls ask the provider and the module twice.
    return provideGetHasCompletedMyMailConsentUseCase(module, myMailConsentRepoProvider.get());
  }

  public static DomainModule_ProvideGetHasCompletedMyMailConsentUseCaseFactory create(
      DomainModule module, Provider<MyMailConsentRepo> myMailConsentRepoProvider) {
    return new DomainModule_ProvideGetHasCompletedMyMailConsentUseCaseFactory(module, myMailConsentRepoProvider);
  }

  public static GetHasCompletedMyMailConsentUseCase provideGetHasCompletedMyMailConsentUseCase(
      DomainModule instance, MyMailConsentRepo myMailConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasCompletedMyMailConsentUseCase(myMailConsentRepo));
  }
}
