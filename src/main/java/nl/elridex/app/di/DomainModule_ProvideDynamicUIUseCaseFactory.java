/*
 * Builds a DynamicUIUseCase by handing seven dependencies to DomainModule.provideDynamicUIUseCase.
 * The factory keeps one Provider per dependency and resolves them only when get() runs, so each
 * call pulls values from the providers and then asks the module again. Code that already holds the
 * seven objects can call the static provideDynamicUIUseCase directly and skip the providers; that
 * path still rejects a null result from the module with a NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo;
import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo;
import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase;
import nl.elridex.domain.usecase.dynamicui.DynamicUIUseCase;
import nl.elridex.domain.usecase.storage.GetSectionFromComponentStorageUseCase;
import nl.elridex.domain.usecase.storage.PutSectionInComponentStorageUseCase;
import nl.elridex.domain.usecase.theme.StoreThemeUseCase;

public final class DomainModule_ProvideDynamicUIUseCaseFactory implements Factory<DynamicUIUseCase> {
  /**
   * The module whose provide method creates the use case; it is stored here and not called until
   * get().
   */
  private final DomainModule module;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  private final Provider<GetSectionFromComponentStorageUseCase> getSectionFromComponentStorageUseCaseProvider;

  private final Provider<PutSectionInComponentStorageUseCase> putSectionToComponentStorageUseCaseProvider;

  private final Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider;

  private final Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider;

  private final Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider;

  private final Provider<StoreThemeUseCase> storeThemeUseCaseProvider;

  /**
   * Only stores the module and the seven providers and calls none of them, so building the factory
   * creates no dependency.
   */
  public DomainModule_ProvideDynamicUIUseCaseFactory(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<GetSectionFromComponentStorageUseCase> getSectionFromComponentStorageUseCaseProvider,
      Provider<PutSectionInComponentStorageUseCase> putSectionToComponentStorageUseCaseProvider,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider,
      Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider,
      Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider,
      Provider<StoreThemeUseCase> storeThemeUseCaseProvider) {
    this.module = module;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
    this.getSectionFromComponentStorageUseCaseProvider = getSectionFromComponentStorageUseCaseProvider;
    this.putSectionToComponentStorageUseCaseProvider = putSectionToComponentStorageUseCaseProvider;
    this.dynamicUIPreferencesStorageRepoProvider = dynamicUIPreferencesStorageRepoProvider;
    this.deviceRegistrationStateRepoProvider = deviceRegistrationStateRepoProvider;
    this.updateCountrySelectionUseCaseProvider = updateCountrySelectionUseCaseProvider;
    this.storeThemeUseCaseProvider = storeThemeUseCaseProvider;
  }

  @Override
  public DynamicUIUseCase get() {
    // Resolves every provider on each call, in the module method's argument order, so a provider
    // that throws stops creation before the module method runs; nothing is cached here, so whether
    // repeated calls return the same DynamicUIUseCase depends on the providers and the module.
    return provideDynamicUIUseCase(module, dynamicUIRepoProvider.get(), getSectionFromComponentStorageUseCaseProvider.get(), putSectionToComponentStorageUseCaseProvider.get(), dynamicUIPreferencesStorageRepoProvider.get(), deviceRegistrationStateRepoProvider.get(), updateCountrySelectionUseCaseProvider.get(), storeThemeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order; it does not
   * validate them, so a null provider fails only when get() later calls it.
   */
  public static DomainModule_ProvideDynamicUIUseCaseFactory create(DomainModule module,
      Provider<DynamicUIRepo> dynamicUIRepoProvider,
      Provider<GetSectionFromComponentStorageUseCase> getSectionFromComponentStorageUseCaseProvider,
      Provider<PutSectionInComponentStorageUseCase> putSectionToComponentStorageUseCaseProvider,
      Provider<DynamicUIPreferencesStorageRepo> dynamicUIPreferencesStorageRepoProvider,
      Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider,
      Provider<UpdateCountrySelectionUseCase> updateCountrySelectionUseCaseProvider,
      Provider<StoreThemeUseCase> storeThemeUseCaseProvider) {
    return new DomainModule_ProvideDynamicUIUseCaseFactory(module, dynamicUIRepoProvider, getSectionFromComponentStorageUseCaseProvider, putSectionToComponentStorageUseCaseProvider, dynamicUIPreferencesStorageRepoProvider, deviceRegistrationStateRepoProvider, updateCountrySelectionUseCaseProvider, storeThemeUseCaseProvider);
  }

  /**
   * Callers that already hold the seven objects get the use case here without any factory instance
   * or provider.
   */
  public static DynamicUIUseCase provideDynamicUIUseCase(DomainModule instance,
      DynamicUIRepo dynamicUIRepo,
      GetSectionFromComponentStorageUseCase getSectionFromComponentStorageUseCase,
      PutSectionInComponentStorageUseCase putSectionInComponentStorageUseCase,
      DynamicUIPreferencesStorageRepo dynamicUIPreferencesStorageRepo,
      DeviceRegistrationStateRepo deviceRegistrationStateRepo,
      UpdateCountrySelectionUseCase updateCountrySelectionUseCase,
      StoreThemeUseCase storeThemeUseCase) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // a NullPointerException otherwise, so this path never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIUseCase(dynamicUIRepo, getSectionFromComponentStorageUseCase, putSectionInComponentStorageUseCase, dynamicUIPreferencesStorageRepo, deviceRegistrationStateRepo, updateCountrySelectionUseCase, storeThemeUseCase));
  }
}
