/*
 * Makes SetPTRLastUpdatedUseCase available to the injection graph. The factory stores a
 * DomainModule and a provider of DynamicUIPreferencesStorageRepo. On each get() it takes a repo
 * from that provider, passes it to the module's matching method and null-checks the returned use
 * case. Nothing is cached between calls.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo;
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase;

public final class DomainModule_ProvideSetPTRLastUpdatedUseCaseFactory implements Factory<SetPTRLastUpdatedUseCase> {
  private final DomainModule module;

  /**
   * Source of the storage repo handed to the module; it is asked again on every get().
   */
  private final Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider;

  public DomainModule_ProvideSetPTRLastUpdatedUseCaseFactory(DomainModule module,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider) {
    this.module = module;
    this.dynamicUIPreferencesStorageRepoProvider = dynamicUIPreferencesStorageRepoProvider;
  }

  @Override
  public SetPTRLastUpdatedUseCase get() {
    // Construction is delegated to the static helper, so the module call and the null check exist
    // in one place.
    return provideSetPTRLastUpdatedUseCase(module, dynamicUIPreferencesStorageRepoProvider.get());
  }

  public static DomainModule_ProvideSetPTRLastUpdatedUseCaseFactory create(DomainModule module,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider) {
    return new DomainModule_ProvideSetPTRLastUpdatedUseCaseFactory(module, dynamicUIPreferencesStorageRepoProvider);
  }

  public static SetPTRLastUpdatedUseCase provideSetPTRLastUpdatedUseCase(DomainModule instance,
      DynamicUIPreferencesStorageRepo dynamicUIPreferencesStorageRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module produced null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPTRLastUpdatedUseCase(dynamicUIPreferencesStorageRepo));
  }
}
