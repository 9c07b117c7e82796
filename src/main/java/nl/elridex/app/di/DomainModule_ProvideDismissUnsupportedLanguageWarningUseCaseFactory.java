/*
 * Dagger factory for DismissUnsupportedLanguageWarningUseCase. It needs only a
 * LanguageSelectionRepo. Each get() pulls a repo from the provider and passes it with the stored
 * DomainModule to the static provide method, which calls the module and throws
 * NullPointerException on a null result. No instance is kept, so repeated get() calls rebuild
 * through the module each time.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase;

public final class DomainModule_ProvideDismissUnsupportedLanguageWarningUseCaseFactory implements Factory<DismissUnsupportedLanguageWarningUseCase> {
  private final DomainModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  public DomainModule_ProvideDismissUnsupportedLanguageWarningUseCaseFactory(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  @Override
  public DismissUnsupportedLanguageWarningUseCase get() {
    return provideDismissUnsupportedLanguageWarningUseCase(module, languageSelectionRepoProvider.get());
  }

  /**
   * create resolves nothing and only pairs the module with the provider for later get() calls.
   */
  public static DomainModule_ProvideDismissUnsupportedLanguageWarningUseCaseFactory create(
      DomainModule module, Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DomainModule_ProvideDismissUnsupportedLanguageWarningUseCaseFactory(module, languageSelectionRepoProvider);
  }

  public static DismissUnsupportedLanguageWarningUseCase provideDismissUnsupportedLanguageWarningUseCase(
      DomainModule instance, LanguageSelectionRepo languageSelectionRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissUnsupportedLanguageWarningUseCase(languageSelectionRepo));
  }
}
