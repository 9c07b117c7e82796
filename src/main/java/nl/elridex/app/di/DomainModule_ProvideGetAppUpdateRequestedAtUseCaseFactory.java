/*
 * Turns a PreferenceRepo into a GetAppUpdateRequestedAtUseCase for injection, with DomainModule
 * doing the construction. get resolves the repo through preferenceRepoProvider and delegates to
 * the static method. That method is the single place where the module is invoked and its result
 * checked.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.update.GetAppUpdateRequestedAtUseCase;

public final class DomainModule_ProvideGetAppUpdateRequestedAtUseCaseFactory implements Factory<GetAppUpdateRequestedAtUseCase> {
  private final DomainModule module;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public DomainModule_ProvideGetAppUpdateRequestedAtUseCaseFactory(DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public GetAppUpdateRequestedAtUseCase get() {
    return provideGetAppUpdateRequestedAtUseCase(module, preferenceRepoProvider.get());
  }

  public static DomainModule_ProvideGetAppUpdateRequestedAtUseCaseFactory create(DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideGetAppUpdateRequestedAtUseCaseFactory(module, preferenceRepoProvider);
  }

  public static GetAppUpdateRequestedAtUseCase provideGetAppUpdateRequestedAtUseCase(DomainModule instance, PreferenceRepo preferenceRepo) {
    // checkNotNullFromProvides passes a non-null use case through unchanged and throws
    // NullPointerException on null, so the error shows here and not at the use case's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppUpdateRequestedAtUseCase(preferenceRepo));
  }
}
