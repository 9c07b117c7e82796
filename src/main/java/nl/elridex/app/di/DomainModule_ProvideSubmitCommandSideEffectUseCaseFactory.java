/*
 * Produces SubmitCommandSideEffectUseCase from a DomainModule and a provider of the remote
 * DynamicUIRepo. On each get() the repo is fetched, handed to the module's provide method, and the
 * result is null-checked before being returned. The factory keeps only these two final references.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;

public final class DomainModule_ProvideSubmitCommandSideEffectUseCaseFactory implements Factory<SubmitCommandSideEffectUseCase> {
  private final DomainModule module;

  /**
   * Obtained only when get() runs, not when the factory is built.
   */
  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideSubmitCommandSideEffectUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public SubmitCommandSideEffectUseCase get() {
    // Builds the use case through the module on every call; no caching happens here.
    return provideSubmitCommandSideEffectUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideSubmitCommandSideEffectUseCaseFactory create(
      DomainModule module, Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideSubmitCommandSideEffectUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static SubmitCommandSideEffectUseCase provideSubmitCommandSideEffectUseCase(
      DomainModule instance, DynamicUIRepo repo) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitCommandSideEffectUseCase(repo));
  }
}
