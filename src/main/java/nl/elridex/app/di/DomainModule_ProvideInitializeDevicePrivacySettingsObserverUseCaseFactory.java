/*
 * Produces InitializeDevicePrivacySettingsObserverUseCase from four inputs, all passed to
 * DomainModule: a privacy consent flow use case, a DeviceRegistrationStateRepo, a privacy consent
 * use case and a DynamicUIRepo. get resolves the four providers left to right in that order, then
 * calls the static provide method. That method invokes the module and throws a
 * NullPointerException if it returns null. Two inputs are use cases from the graph, so their own
 * providers run during this get. The constructor, create, get and the static method all keep the
 * dependencies in one order, matching the module method's parameters.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo;
import nl.elridex.domain.repository.remote.DynamicUIRepo;
import nl.elridex.domain.usecase.device.InitializeDevicePrivacySettingsObserverUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase;
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase;

public final class DomainModule_ProvideInitializeDevicePrivacySettingsObserverUseCaseFactory implements Factory<InitializeDevicePrivacySettingsObserverUseCase> {
  private final DomainModule module;

  /**
   * Resolved first in get. If it throws, the remaining three providers are never called.
   */
  private final Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider;

  private final Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider;

  private final Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DomainModule_ProvideInitializeDevicePrivacySettingsObserverUseCaseFactory(
      DomainModule module,
      Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider,
      Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider,
      Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.getPrivacyConsentFlowUseCaseProvider = getPrivacyConsentFlowUseCaseProvider;
    this.deviceRegistrationStateRepoProvider = deviceRegistrationStateRepoProvider;
    this.getPrivacyConsentUseCaseProvider = getPrivacyConsentUseCaseProvider;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public InitializeDevicePrivacySettingsObserverUseCase get() {
    return provideInitializeDevicePrivacySettingsObserverUseCase(module, getPrivacyConsentFlowUseCaseProvider.get(), deviceRegistrationStateRepoProvider.get(), getPrivacyConsentUseCaseProvider.get(), dynamicUIRepoProvider.get());
  }

  /**
   * Same as the constructor, and the providers are stored unresolved.
   */
  public static DomainModule_ProvideInitializeDevicePrivacySettingsObserverUseCaseFactory create(
      DomainModule module,
      Provider<GetPrivacyConsentFlowUseCase> getPrivacyConsentFlowUseCaseProvider,
      Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider,
      Provider<GetPrivacyConsentUseCase> getPrivacyConsentUseCaseProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DomainModule_ProvideInitializeDevicePrivacySettingsObserverUseCaseFactory(module, getPrivacyConsentFlowUseCaseProvider, deviceRegistrationStateRepoProvider, getPrivacyConsentUseCaseProvider, dynamicUIRepoProvider);
  }

  /**
   * Can be called directly with concrete dependencies, skipping the providers. The four arguments
   * go to the module method unchanged and in the same order.
   */
  public static InitializeDevicePrivacySettingsObserverUseCase provideInitializeDevicePrivacySettingsObserverUseCase(
      DomainModule instance, GetPrivacyConsentFlowUseCase getPrivacyConsentFlowUseCase,
      DeviceRegistrationStateRepo deviceRegistrationStateRepo,
      GetPrivacyConsentUseCase getPrivacyConsentUseCase, DynamicUIRepo dynamicUIRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeDevicePrivacySettingsObserverUseCase(getPrivacyConsentFlowUseCase, deviceRegistrationStateRepo, getPrivacyConsentUseCase, dynamicUIRepo));
  }
}
