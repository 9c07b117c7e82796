/*
 * Supplies SetAppUpdateRequestedAtUseCase to the injection graph. get() fetches a PreferenceRepo
 * from its provider, passes it to DomainModule's matching method and null-checks the result.
 * Nothing is stored between calls, so each get() repeats both steps.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.PreferenceRepo;
import nl.elridex.domain.usecase.update.SetAppUpdateRequestedAtUseCase;

public final class DomainModule_ProvideSetAppUpdateRequestedAtUseCaseFactory implements Factory<SetAppUpdateRequestedAtUseCase> {
  private final DomainModule module;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public DomainModule_ProvideSetAppUpdateRequestedAtUseCaseFactory(DomainModule module,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.module = module;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public SetAppUpdateRequestedAtUseCase get() {
    // The repo is resolved inside get() rather than in the constructor. Whether the same
    // PreferenceRepo comes back on each call is therefore left to the provider.
    return provideSetAppUpdateRequestedAtUseCase(module, preferenceRepoProvider.get());
  }

  public static DomainModule_ProvideSetAppUpdateRequestedAtUseCaseFactory create(
      DomainModule module, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new DomainModule_ProvideSetAppUpdateRequestedAtUseCaseFactory(module, preferenceRepoProvider);
  }

  public static SetAppUpdateRequestedAtUseCase provideSetAppUpdateRequestedAtUseCase(
      DomainModule instance, PreferenceRepo preferenceRepo) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSetAppUpdateRequestedAtUseCase(preferenceRepo));
  }
}
