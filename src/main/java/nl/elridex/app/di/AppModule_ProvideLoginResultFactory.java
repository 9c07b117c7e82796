/*
 * Exposes the module's login-response Flow, derived from the dynamic UI use case, as an injectable
 * dependency.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.services.services.dynamicui.domain.DynamicUIUseCase;
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse;

public final class AppModule_ProvideLoginResultFactory implements Factory<Flow<ApiSuccessResponse.ApiLoginResponse>> {
  private final AppModule module;

  /**
   * The use case is not requested until get() runs.
   */
  private final Provider<DynamicUIUseCase> dynamicUIUseCaseProvider;

  public AppModule_ProvideLoginResultFactory(AppModule module,
      Provider<DynamicUIUseCase> dynamicUIUseCaseProvider) {
    this.module = module;
    this.dynamicUIUseCaseProvider = dynamicUIUseCaseProvider;
  }

  @Override
  public Flow<ApiSuccessResponse.ApiLoginResponse> get() {
    // Resolves the use case at call time and asks the module again on every call; the Flow is
    // returned uncollected.
    return provideLoginResult(module, dynamicUIUseCaseProvider.get());
  }

  public static AppModule_ProvideLoginResultFactory create(AppModule module,
      Provider<DynamicUIUseCase> dynamicUIUseCaseProvider) {
    // Static equivalent of the constructor.
    return new AppModule_ProvideLoginResultFactory(module, dynamicUIUseCaseProvider);
  }

  public static Flow<ApiSuccessResponse.ApiLoginResponse> provideLoginResult(AppModule instance,
      DynamicUIUseCase dynamicUIUseCase) {
    // checkNotNullFromProvides turns a null Flow from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginResult(dynamicUIUseCase));
  }
}
