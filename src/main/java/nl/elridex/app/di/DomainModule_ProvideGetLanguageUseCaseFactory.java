/*
 * Supplies GetLanguageUseCase from the same LanguageSelectionRepo type used for the
 * language-selection flow use case. get resolves the repository and lets DomainModule build the
 * use case.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.usecase.language.GetLanguageUseCase;

public final class DomainModule_ProvideGetLanguageUseCaseFactory implements Factory<GetLanguageUseCase> {
  private final DomainModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  @Override
  public GetLanguageUseCase get() {
    // The provider is asked again on each call, so whether two use cases share one repository
    // depends on that provider, not on this factory.
    return provideGetLanguageUseCase(module, languageSelectionRepoProvider.get());
  }

  public DomainModule_ProvideGetLanguageUseCaseFactory(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  public static DomainModule_ProvideGetLanguageUseCaseFactory create(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DomainModule_ProvideGetLanguageUseCaseFactory(module, languageSelectionRepoProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException rather than as a null use case.
   */
  public static GetLanguageUseCase provideGetLanguageUseCase(DomainModule instance,
      LanguageSelectionRepo languageSelectionRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLanguageUseCase(languageSelectionRepo));
  }
}
