/*
 * Supplies GetTermsAndConditionsContentUseCase by handing a DynamicUIRepo to DomainModule's
 * provideGetTermsAndConditionsUseCase. get resolves the repository provider and delegates to the
 * static provide method. That method runs the module method and rejects a null result with a
 * NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.termsandconditions.GetTermsAndConditionsContentUseCase;

public final class DomainModule_ProvideGetTermsAndConditionsUseCaseFactory implements Factory<GetTermsAndConditionsContentUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideGetTermsAndConditionsUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public GetTermsAndConditionsContentUseCase get() {
    return provideGetTermsAndConditionsUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideGetTermsAndConditionsUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideGetTermsAndConditionsUseCaseFactory(module, dynamicUIRepoProvider);
  }

  /**
   * Named after the module method, not the returned type. It can be called directly with a
   * concrete repository, which skips the provider lookup that get performs.
   */
  public static GetTermsAndConditionsContentUseCase provideGetTermsAndConditionsUseCase(
      DomainModule instance, DynamicUIRepo dynamicUIRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetTermsAndConditionsUseCase(dynamicUIRepo));
  }
}
