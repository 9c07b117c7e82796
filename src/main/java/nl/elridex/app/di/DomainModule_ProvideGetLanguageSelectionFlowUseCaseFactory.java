/*
 * Supplies GetLanguageSelectionFlowUseCase from a LanguageSelectionRepo. get obtains the
 * repository from its provider on each call and forwards it, with the stored DomainModule, to the
 * static provide helper. The helper passes the module's result through once it is known to be
 * non-null.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.usecase.language.GetLanguageSelectionFlowUseCase;

public final class DomainModule_ProvideGetLanguageSelectionFlowUseCaseFactory implements Factory<GetLanguageSelectionFlowUseCase> {
  /**
   * Every provide call in this class goes through this one module instance, and the factory never
   * replaces it after construction.
   */
  private final DomainModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  @Override
  public GetLanguageSelectionFlowUseCase get() {
    return provideGetLanguageSelectionFlowUseCase(module, languageSelectionRepoProvider.get());
  }

  public DomainModule_ProvideGetLanguageSelectionFlowUseCaseFactory(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  /**
   * Gives the same result as calling the constructor with these arguments.
   */
  public static DomainModule_ProvideGetLanguageSelectionFlowUseCaseFactory create(
      DomainModule module, Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DomainModule_ProvideGetLanguageSelectionFlowUseCaseFactory(module, languageSelectionRepoProvider);
  }

  public static GetLanguageSelectionFlowUseCase provideGetLanguageSelectionFlowUseCase(
      DomainModule instance, LanguageSelectionRepo languageSelectionRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLanguageSelectionFlowUseCase(languageSelectionRepo));
  }
}
