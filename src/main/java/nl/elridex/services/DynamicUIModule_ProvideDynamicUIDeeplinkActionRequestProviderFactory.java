/*
 * Supplies a DynamicUIDeeplinkActionRequestProvider that DynamicUIModule builds from a
 * DynamicUIUseCase. Each get() fetches the use case from its provider and calls the module again.
 * Sharing is therefore decided by the provider and the module, not here.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.domain.DynamicUIDeeplinkActionRequestProvider;
import nl.elridex.services.services.dynamicui.domain.DynamicUIUseCase;

public final class DynamicUIModule_ProvideDynamicUIDeeplinkActionRequestProviderFactory implements Factory<DynamicUIDeeplinkActionRequestProvider> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIUseCase> dynamicUIUseCaseProvider;

  public DynamicUIModule_ProvideDynamicUIDeeplinkActionRequestProviderFactory(
      DynamicUIModule module, Provider<DynamicUIUseCase> dynamicUIUseCaseProvider) {
    this.module = module;
    this.dynamicUIUseCaseProvider = dynamicUIUseCaseProvider;
  }

  @Override
  public DynamicUIDeeplinkActionRequestProvider get() {
    // The use case is resolved lazily, at the moment get() runs, not when the factory is created.
    return provideDynamicUIDeeplinkActionRequestProvider(module, dynamicUIUseCaseProvider.get());
  }

  public static DynamicUIModule_ProvideDynamicUIDeeplinkActionRequestProviderFactory create(
      DynamicUIModule module, Provider<DynamicUIUseCase> dynamicUIUseCaseProvider) {
    // The static create and the constructor are equivalent. Both store their arguments unchanged
    // and unchecked.
    return new DynamicUIModule_ProvideDynamicUIDeeplinkActionRequestProviderFactory(module, dynamicUIUseCaseProvider);
  }

  public static DynamicUIDeeplinkActionRequestProvider provideDynamicUIDeeplinkActionRequestProvider(
      DynamicUIModule instance, DynamicUIUseCase dynamicUIUseCase) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIDeeplinkActionRequestProvider(dynamicUIUseCase));
  }
}
