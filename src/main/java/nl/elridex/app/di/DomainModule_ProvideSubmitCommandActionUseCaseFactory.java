/*
 * Supplies SubmitCommandActionUseCase, which is built from a remote DynamicUIRepo. get() resolves
 * the repo from its provider, passes it to the matching DomainModule method and null-checks what
 * returns. Each call repeats this, and no instance is stored.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;

public final class DomainModule_ProvideSubmitCommandActionUseCaseFactory implements Factory<SubmitCommandActionUseCase> {
  private final DomainModule module;

  /**
   * Remote repo provider, queried only inside get().
   */
  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideSubmitCommandActionUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public SubmitCommandActionUseCase get() {
    // Repo resolution comes before the module call because the module needs the repo as its
    // argument.
    return provideSubmitCommandActionUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideSubmitCommandActionUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideSubmitCommandActionUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static SubmitCommandActionUseCase provideSubmitCommandActionUseCase(DomainModule instance,
      DynamicUIRepo repo) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitCommandActionUseCase(repo));
  }
}
