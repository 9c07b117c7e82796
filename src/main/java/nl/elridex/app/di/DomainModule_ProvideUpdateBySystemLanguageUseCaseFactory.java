/*
 * Supplies UpdateBySystemLanguageUseCase objects to Dagger from a DomainModule and a
 * LanguageSelectionRepo provider. get() resolves the repository and passes it to the static
 * helper, which calls the module and checks the result. No instance is kept between calls.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.LanguageSelectionRepo;
import nl.elridex.domain.usecase.language.UpdateBySystemLanguageUseCase;

public final class DomainModule_ProvideUpdateBySystemLanguageUseCaseFactory implements Factory<UpdateBySystemLanguageUseCase> {
  private final DomainModule module;

  private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

  public DomainModule_ProvideUpdateBySystemLanguageUseCaseFactory(DomainModule module,
      Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    this.module = module;
    this.languageSelectionRepoProvider = languageSelectionRepoProvider;
  }

  @Override
  public UpdateBySystemLanguageUseCase get() {
    // The provider is consulted on each call, so repeated get() calls share a repository only if
    // its binding is scoped.
    return provideUpdateBySystemLanguageUseCase(module, languageSelectionRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateBySystemLanguageUseCaseFactory create(
      DomainModule module, Provider<LanguageSelectionRepo> languageSelectionRepoProvider) {
    return new DomainModule_ProvideUpdateBySystemLanguageUseCaseFactory(module, languageSelectionRepoProvider);
  }

  public static UpdateBySystemLanguageUseCase provideUpdateBySystemLanguageUseCase(
      DomainModule instance, LanguageSelectionRepo languageSelectionRepo) {
    // A null result from the module method is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateBySystemLanguageUseCase(languageSelectionRepo));
  }
}
