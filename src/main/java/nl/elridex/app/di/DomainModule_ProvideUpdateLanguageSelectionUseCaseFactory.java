/*
 * Supplies UpdateLanguageSelectionUseCase objects to Dagger from a DomainModule and a
 * LanguageSelectionRepo provider, the same repository type the system-language factory consumes.
 * get() resolves the repository and passes it through the static helper to the module, caching
 * nothing. Whether both use cases see one repository depends on how that binding is scoped.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase;

public final class DomainModule_ProvideUpdateLanguageSelectionUseCaseFactory implements Factory<UpdateLanguageSelectionUseCase> {
  private final DomainModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  public DomainModule_ProvideUpdateLanguageSelectionUseCaseFactory(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  @Override
  public UpdateLanguageSelectionUseCase get() {
    return provideUpdateLanguageSelectionUseCase(module, languageSelectionRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateLanguageSelectionUseCaseFactory create(
      DomainModule module, Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DomainModule_ProvideUpdateLanguageSelectionUseCaseFactory(module, languageSelectionRepoProvider);
  }

  public static UpdateLanguageSelectionUseCase provideUpdateLanguageSelectionUseCase(
      DomainModule instance, LanguageSelectionRepo languageSelectionRepo) {
    // Throws when the module returns null, so a missing use case surfaces here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateLanguageSelectionUseCase(languageSelectionRepo));
  }
}
