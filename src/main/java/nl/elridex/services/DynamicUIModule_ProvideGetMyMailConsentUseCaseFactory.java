/*
 * Supplies GetMyMailConsentUseCase instances through Dagger's Factory contract. Each get()
 * resolves a DynamicUIService, passes it with the module to the static
 * provideGetMyMailConsentUseCase, and returns the module's result after a non-null check.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.usecase.mymailconsent.GetMyMailConsentUseCase;

public final class DynamicUIModule_ProvideGetMyMailConsentUseCaseFactory implements Factory<GetMyMailConsentUseCase> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIService> dynamicUIServiceProvider;

  public DynamicUIModule_ProvideGetMyMailConsentUseCaseFactory(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    this.module = module;
    this.dynamicUIServiceProvider = dynamicUIServiceProvider;
  }

  @Override
  public GetMyMailConsentUseCase get() {
    // The service Provider is queried on every call. Whether it returns a shared or a new service
    // depends on how it was bound, and this class does not control that.
    return provideGetMyMailConsentUseCase(module, dynamicUIServiceProvider.get());
  }

  public static DynamicUIModule_ProvideGetMyMailConsentUseCaseFactory create(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    return new DynamicUIModule_ProvideGetMyMailConsentUseCaseFactory(module, dynamicUIServiceProvider);
  }

  public static GetMyMailConsentUseCase provideGetMyMailConsentUseCase(DynamicUIModule instance,
      DynamicUIService dynamicUIService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyMailConsentUseCase(dynamicUIService));
  }
}
