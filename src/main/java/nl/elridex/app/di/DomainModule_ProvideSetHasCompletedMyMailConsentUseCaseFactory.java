/*
 * Supplies a SetHasCompletedMyMailConsentUseCase that DomainModule builds from a
 * MyMailConsentRepo. The constructor and create only store the module and the repo provider; the
 * repo is fetched when get() runs, once per call, and then handed to the module. A null use case
 * from the module fails with a NullPointerException rather than reaching the caller.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.local.MyMailConsentRepo;
import nl.elridex.domain.usecase.mymailconsent.SetHasCompletedMyMailConsentUseCase;

public final class DomainModule_ProvideSetHasCompletedMyMailConsentUseCaseFactory implements Factory<SetHasCompletedMyMailConsentUseCase> {
  private final DomainModule module;

  private final Provider<MyMailConsentRepo> myMailConsentRepoProvider;

  public DomainModule_ProvideSetHasCompletedMyMailConsentUseCaseFactory(DomainModule module,
      Provider<MyMailConsentRepo> myMailConsentRepoProvider) {
    this.module = module;
    this.myMailConsentRepoProvider = myMailConsentRepoProvider;
  }

  @Override
  public SetHasCompletedMyMailConsentUseCase get() {
    return provideSetHasCompletedMyMailConsentUseCase(module, myMailConsentRepoProvider.get());
  }

  public static DomainModule_ProvideSetHasCompletedMyMailConsentUseCaseFactory create(
      DomainModule module, Provider<MyMailConsentRepo> myMailConsentRepoProvider) {
    return new DomainModule_ProvideSetHasCompletedMyMailConsentUseCaseFactory(module, myMailConsentRepoProvider);
  }

  /**
   * Callers that already hold a MyMailConsentRepo can call this directly, with no factory or
   * provider involved.
   */
  public static SetHasCompletedMyMailConsentUseCase provideSetHasCompletedMyMailConsentUseCase(
      DomainModule instance, MyMailConsentRepo myMailConsentRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetHasCompletedMyMailConsentUseCase(myMailConsentRepo));
  }
}
