/*
 * Supplies SubmitFormUseCase objects to Dagger by pairing a DomainModule with a DynamicUIRepo
 * provider. Each get() call asks the provider for a repository and builds the use case through the
 * module. This class caches nothing, so any scoping comes from the provider or the enclosing
 * component.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;

public final class DomainModule_ProvideSubmitFormUseCaseFactory implements Factory<SubmitFormUseCase> {
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideSubmitFormUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public SubmitFormUseCase get() {
    return provideSubmitFormUseCase(module, dynamicUIRepoProvider.get());
  }

  public static DomainModule_ProvideSubmitFormUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideSubmitFormUseCaseFactory(module, dynamicUIRepoProvider);
  }

  public static SubmitFormUseCase provideSubmitFormUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo) {
    // checkNotNullFromProvides throws when the module method returns null, so a null use case
    // fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitFormUseCase(dynamicUIRepo));
  }
}
