/*
 * Supplies UpdateTermsAndConditionsUseCase objects to Dagger from a DomainModule and a
 * DynamicUIRepo provider. The form-submission and advertisement-consent factories use the same
 * repository type. get() resolves the repository and delegates to the static helper, and nothing
 * is cached here.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.termsandconditions.UpdateTermsAndConditionsUseCase;

public final class DomainModule_ProvideUpdateTermsAndConditionsUseCaseFactory implements Factory<UpdateTermsAndConditionsUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideUpdateTermsAndConditionsUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public UpdateTermsAndConditionsUseCase get() {
    return provideUpdateTermsAndConditionsUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateTermsAndConditionsUseCaseFactory create(
      DomainModule module, Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideUpdateTermsAndConditionsUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static UpdateTermsAndConditionsUseCase provideUpdateTermsAndConditionsUseCase(
      DomainModule instance, DynamicUIRepo dynamicUIRepo) {
    // checkNotNullFromProvides throws on a null module result, so this binding's non-null contract
    // holds at runtime.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateTermsAndConditionsUseCase(dynamicUIRepo));
  }
}
