/*
 * Supplies GetPTRLastUpdatedUseCase, backed by a DynamicUIPreferencesStorageRepo. get resolves
 * that storage repository from its provider and hands it to DomainModule, whose result is checked
 * for null before it is returned.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo;
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;

public final class DomainModule_ProvideGetPTRLastUpdatedUseCaseFactory implements Factory<GetPTRLastUpdatedUseCase> {
  private final DomainModule module;

  /**
   * This repository is the only argument passed to the module method, and its provider is invoked
   * once per get call.
   */
  private final Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider;

  @Override
  public GetPTRLastUpdatedUseCase get() {
    return provideGetPTRLastUpdatedUseCase(module, dynamicUIPreferencesStorageRepoProvider.get());
  }

  public DomainModule_ProvideGetPTRLastUpdatedUseCaseFactory(DomainModule module,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider) {
    this.module = module;
    this.dynamicUIPreferencesStorageRepoProvider = dynamicUIPreferencesStorageRepoProvider;
  }

  public static DomainModule_ProvideGetPTRLastUpdatedUseCaseFactory create(DomainModule module,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider) {
    return new DomainModule_ProvideGetPTRLastUpdatedUseCaseFactory(module, dynamicUIPreferencesStorageRepoProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if DomainModule returns null for the
   * given repository, instead of handing null to callers.
   */
  public static GetPTRLastUpdatedUseCase provideGetPTRLastUpdatedUseCase(DomainModule instance,
      DynamicUIPreferencesStorageRepo dynamicUIPreferencesStorageRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPTRLastUpdatedUseCase(dynamicUIPreferencesStorageRepo));
  }
}
