/*
 * Supplies UpdateDebugOptionsUseCase objects to Dagger by giving the DomainModule a PreferenceRepo
 * from its provider. Each get() call resolves the repository afresh and delegates to the static
 * helper. This class keeps no instance between calls.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;

public final class DomainModule_ProvideUpdateDebugOptionsUseCaseFactory implements Factory<UpdateDebugOptionsUseCase> {
  private final DomainModule module;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public DomainModule_ProvideUpdateDebugOptionsUseCaseFactory(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public UpdateDebugOptionsUseCase get() {
    return provideUpdateDebugOptionsUseCase(module, preferenceRepoProvider.get());
  }

  public static DomainModule_ProvideUpdateDebugOptionsUseCaseFactory create(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideUpdateDebugOptionsUseCaseFactory(module, preferenceRepoProvider);
  }

  public static UpdateDebugOptionsUseCase provideUpdateDebugOptionsUseCase(DomainModule instance,
      PreferenceRepo preferenceRepo) {
    // checkNotNullFromProvides throws if the module returns null, which stops a null use case from
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDebugOptionsUseCase(preferenceRepo));
  }
}
