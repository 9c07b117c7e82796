/*
 * Wires SetHasCompletedTermsAndConditionsUseCase into the injection graph from a DomainModule and
 * a TermsAndConditionsRepo provider. get() resolves the repo, delegates construction to the module
 * and null-checks what comes back. No instance is reused across calls by this class.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.TermsAndConditionsRepo;
import nl.elridex.domain.usecase.termsandconditions.SetHasCompletedTermsAndConditionsUseCase;

public final class DomainModule_ProvideSetHasCompletedTermsAndConditionsUseCaseFactory implements Factory<SetHasCompletedTermsAndConditionsUseCase> {
  private final DomainModule module;

  /**
   * Provider rather than a direct repo, so the repo is only obtained when get() runs.
   */
  private final Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider;

  public DomainModule_ProvideSetHasCompletedTermsAndConditionsUseCaseFactory(DomainModule module,
      Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider) {
    this.module = module;
    this.termsAndConditionsRepoProvider = termsAndConditionsRepoProvider;
  }

  @Override
  public SetHasCompletedTermsAndConditionsUseCase get() {
    // Builds a fresh use case through the module on every call.
    return provideSetHasCompletedTermsAndConditionsUseCase(module, termsAndConditionsRepoProvider.get());
  }

  public static DomainModule_ProvideSetHasCompletedTermsAndConditionsUseCaseFactory create(
      DomainModule module, Provider<TermsAndConditionsRepo> termsAndConditionsRepoProvider) {
    // Static entry point that simply forwards to the constructor; both keep the same two
    // references.
    return new DomainModule_ProvideSetHasCompletedTermsAndConditionsUseCaseFactory(module, termsAndConditionsRepoProvider);
  }

  public static SetHasCompletedTermsAndConditionsUseCase provideSetHasCompletedTermsAndConditionsUseCase(
      DomainModule instance, TermsAndConditionsRepo termsAndConditionsRepo) {
    // Throws a NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSetHasCompletedTermsAndConditionsUseCase(termsAndConditionsRepo));
  }
}
