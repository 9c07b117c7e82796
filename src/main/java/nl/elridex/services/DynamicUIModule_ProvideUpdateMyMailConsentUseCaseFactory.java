/*
 * Builds an UpdateMyMailConsentUseCase from a DynamicUIService through DynamicUIModule. On every
 * call, get() pulls the service from its provider and passes it, with the stored module, to the
 * static provide method. That method invokes the module and fails on a null result.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.usecase.mymailconsent.UpdateMyMailConsentUseCase;

public final class DynamicUIModule_ProvideUpdateMyMailConsentUseCaseFactory implements Factory<UpdateMyMailConsentUseCase> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIService> dynamicUIServiceProvider;

  public DynamicUIModule_ProvideUpdateMyMailConsentUseCaseFactory(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    this.module = module;
    this.dynamicUIServiceProvider = dynamicUIServiceProvider;
  }

  @Override
  public UpdateMyMailConsentUseCase get() {
    // The service is resolved here rather than in the constructor, so whether each call gets a
    // fresh or a shared DynamicUIService depends only on the provider passed in.
    return provideUpdateMyMailConsentUseCase(module, dynamicUIServiceProvider.get());
  }

  public static DynamicUIModule_ProvideUpdateMyMailConsentUseCaseFactory create(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    return new DynamicUIModule_ProvideUpdateMyMailConsentUseCaseFactory(module, dynamicUIServiceProvider);
  }

  public static UpdateMyMailConsentUseCase provideUpdateMyMailConsentUseCase(DynamicUIModule instance,
      DynamicUIService dynamicUIService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateMyMailConsentUseCase(dynamicUIService));
  }
}
