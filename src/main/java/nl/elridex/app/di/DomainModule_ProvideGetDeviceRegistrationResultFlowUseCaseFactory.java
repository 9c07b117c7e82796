/*
 * Creates GetDeviceRegistrationResultFlowUseCase objects for the injector, built by DomainModule
 * from a DeviceRegistrationStateRepo. Both fields are set once in the constructor and never
 * change. Each call to get first takes a repo from deviceRegistrationStateRepoProvider, then
 * passes it with the module to the static method, so the module method runs again on every call.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo;
import nl.elridex.domain.usecase.device.GetDeviceRegistrationResultFlowUseCase;

public final class DomainModule_ProvideGetDeviceRegistrationResultFlowUseCaseFactory implements Factory<GetDeviceRegistrationResultFlowUseCase> {
  private final DomainModule module;

  private final Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider;

  public DomainModule_ProvideGetDeviceRegistrationResultFlowUseCaseFactory(DomainModule module, Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider) {
    this.module = module;
    this.deviceRegistrationStateRepoProvider = deviceRegistrationStateRepoProvider;
  }

  @Override
  public GetDeviceRegistrationResultFlowUseCase get() {
    return provideGetDeviceRegistrationResultFlowUseCase(module, deviceRegistrationStateRepoProvider.get());
  }

  public static DomainModule_ProvideGetDeviceRegistrationResultFlowUseCaseFactory create(DomainModule module, Provider<DeviceRegistrationStateRepo> deviceRegistrationStateRepoProvider) {
    return new DomainModule_ProvideGetDeviceRegistrationResultFlowUseCaseFactory(module, deviceRegistrationStateRepoProvider);
  }

  public static GetDeviceRegistrationResultFlowUseCase provideGetDeviceRegistrationResultFlowUseCase(DomainModule instance, DeviceRegistrationStateRepo deviceRegistrationStateRepo) {
    // checkNotNullFromProvides returns the module's result when it is non-null and throws
    // NullPointerException otherwise, so callers of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDeviceRegistrationResultFlowUseCase(deviceRegistrationStateRepo));
  }
}
