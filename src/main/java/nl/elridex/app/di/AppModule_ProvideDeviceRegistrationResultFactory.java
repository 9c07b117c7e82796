/*
 * Exposes the module's device-registration response stream as an injectable Flow, derived from the
 * registration use case.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.app.device.DeviceRegistrationUseCase;
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse;

public final class AppModule_ProvideDeviceRegistrationResultFactory implements Factory<Flow<ApiSuccessResponse.ApiDeviceResponse>> {
  private final AppModule module;

  /**
   * Resolved lazily in get(), so the use case is not requested when this factory is created.
   */
  private final Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider;

  public AppModule_ProvideDeviceRegistrationResultFactory(AppModule module,
      Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider) {
    this.module = module;
    this.deviceRegistrationUseCaseProvider = deviceRegistrationUseCaseProvider;
  }

  @Override
  public Flow<ApiSuccessResponse.ApiDeviceResponse> get() {
    // Returns the Flow object the module builds and collects nothing from it; each call obtains
    // the use case and asks the module again.
    return provideDeviceRegistrationResult(module, deviceRegistrationUseCaseProvider.get());
  }

  public static AppModule_ProvideDeviceRegistrationResultFactory create(AppModule module,
      Provider<DeviceRegistrationUseCase> deviceRegistrationUseCaseProvider) {
    return new AppModule_ProvideDeviceRegistrationResultFactory(module, deviceRegistrationUseCaseProvider);
  }

  public static Flow<ApiSuccessResponse.ApiDeviceResponse> provideDeviceRegistrationResult(AppModule instance,
      DeviceRegistrationUseCase deviceRegistrationUseCase) {
    // Fails with a NullPointerException if the module yields no Flow.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationResult(deviceRegistrationUseCase));
  }
}
