/*
 * Supplies ObserveUnsupportedLanguageWarningUseCase by resolving a LanguageSelectionRepo and
 * passing it to DomainModule.provideObserveUnsupportedLanguageWarningUseCase. get() goes through
 * the stored provider. The static method serves callers that already hold the repo and need the
 * same null-checked result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase;

public final class DomainModule_ProvideObserveUnsupportedLanguageWarningUseCaseFactory implements Factory<ObserveUnsupportedLanguageWarningUseCase> {
  private final DomainModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  public DomainModule_ProvideObserveUnsupportedLanguageWarningUseCaseFactory(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  @Override
  public ObserveUnsupportedLanguageWarningUseCase get() {
    // The LanguageSelectionRepo is looked up again on each call. Any sharing of the repo or the
    // use case between calls is up to the provider and the module, not this class.
    return provideObserveUnsupportedLanguageWarningUseCase(module, languageSelectionRepoProvider.get());
  }

  public static DomainModule_ProvideObserveUnsupportedLanguageWarningUseCaseFactory create(
      DomainModule module, Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DomainModule_ProvideObserveUnsupportedLanguageWarningUseCaseFactory(module, languageSelectionRepoProvider);
  }

  public static ObserveUnsupportedLanguageWarningUseCase provideObserveUnsupportedLanguageWarningUseCase(
      DomainModule instance, LanguageSelectionRepo languageSelectionRepo) {
    // checkNotNullFromProvides guarantees a non-null use case by throwing NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveUnsupportedLanguageWarningUseCase(languageSelectionRepo));
  }
}
