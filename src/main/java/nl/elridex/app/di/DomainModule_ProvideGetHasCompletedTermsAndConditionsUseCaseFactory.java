/*
 * Makes GetHasCompletedTermsAndConditionsUseCase available for injection, built by DomainModule
 * from a TermsAndConditionsRepo. get asks termsAndConditionsRepoProvider for the repo each time it
 * is called. It passes the repo with the module to the static method below, which makes the actual
 * call and the null check. create only calls the constructor, so a factory from either path
 * behaves the same.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TermsAndConditionsRepo;
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase;

public final class DomainModule_ProvideGetHasCompletedTermsAndConditionsUseCaseFactory implements Factory<GetHasCompletedTermsAndConditionsUseCase> {
  private final DomainModule module;

  private final Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider;

  public DomainModule_ProvideGetHasCompletedTermsAndConditionsUseCaseFactory(DomainModule module, Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider) {
    this.module = module;
    this.termsAndConditionsRepoProvider = termsAndConditionsRepoProvider;
  }

  @Override
  public GetHasCompletedTermsAndConditionsUseCase get() {
    return provideGetHasCompletedTermsAndConditionsUseCase(module, termsAndConditionsRepoProvider.get());
  }

  public static DomainModule_ProvideGetHasCompletedTermsAndConditionsUseCaseFactory create(DomainModule module, Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider) {
    return new DomainModule_ProvideGetHasCompletedTermsAndConditionsUseCaseFactory(module, termsAndConditionsRepoProvider);
  }

  public static GetHasCompletedTermsAndConditionsUseCase provideGetHasCompletedTermsAndConditionsUseCase(DomainModule instance, TermsAndConditionsRepo termsAndConditionsRepo) {
    // A null from provideGetHasCompletedTermsAndConditionsUseCase on the module ends in
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHasCompletedTermsAndConditionsUseCase(termsAndConditionsRepo));
  }
}
