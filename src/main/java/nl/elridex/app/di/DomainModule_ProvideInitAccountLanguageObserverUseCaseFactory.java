/*
 * Supplies InitAccountLanguageObserverUseCase by handing a LanguageRepository to DomainModule. get
 * asks the provider for the repository each time and routes it through the static provide method.
 * That method calls the module method and throws a NullPointerException on a null result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.LanguageRepository;
import nl.elridex.domain.usecase.language.InitAccountLanguageObserverUseCase;

public final class DomainModule_ProvideInitAccountLanguageObserverUseCaseFactory implements Factory<InitAccountLanguageObserverUseCase> {
  private final DomainModule module;

  /**
   * Resolved only inside get. A failure while building the repository therefore shows up when the
   * use case is requested, not when the factory is created.
   */
  private final Provider<LanguageRepository> languageRepoProvider;

  public DomainModule_ProvideInitAccountLanguageObserverUseCaseFactory(DomainModule module,
      Provider<LanguageRepository> languageRepoProvider) {
    this.module = module;
    this.languageRepoProvider = languageRepoProvider;
  }

  @Override
  public InitAccountLanguageObserverUseCase get() {
    return provideInitAccountLanguageObserverUseCase(module, languageRepoProvider.get());
  }

  public static DomainModule_ProvideInitAccountLanguageObserverUseCaseFactory create(
      DomainModule module, Provider<LanguageRepository> languageRepoProvider) {
    return new DomainModule_ProvideInitAccountLanguageObserverUseCaseFactory(module, languageRepoProvider);
  }

  public static InitAccountLanguageObserverUseCase provideInitAccountLanguageObserverUseCase(
      DomainModule instance, LanguageRepository languageRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitAccountLanguageObserverUseCase(languageRepo));
  }
}
