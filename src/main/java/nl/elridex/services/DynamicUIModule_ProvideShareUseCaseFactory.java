/*
 * Supplies ShareUseCase instances through Dagger's Factory contract. Each get() resolves a
 * DynamicUIService, passes it with the module to the static provideShareUseCase, and returns the
 * module's result after a non-null check.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIService;
import nl.elridex.services.services.share.ShareUseCase;

public final class DynamicUIModule_ProvideShareUseCaseFactory implements Factory<ShareUseCase> {
  private final DynamicUIModule module;

  private final Provider<DynamicUIService> dynamicUIServiceProvider;

  public DynamicUIModule_ProvideShareUseCaseFactory(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    this.module = module;
    this.dynamicUIServiceProvider = dynamicUIServiceProvider;
  }

  @Override
  public ShareUseCase get() {
    // The service Provider is queried on every call. Whether consecutive results share one service
    // depends on how that Provider was bound.
    return provideShareUseCase(module, dynamicUIServiceProvider.get());
  }

  public static DynamicUIModule_ProvideShareUseCaseFactory create(DynamicUIModule module,
      Provider<DynamicUIService> dynamicUIServiceProvider) {
    return new DynamicUIModule_ProvideShareUseCaseFactory(module, dynamicUIServiceProvider);
  }

  public static ShareUseCase provideShareUseCase(DynamicUIModule instance,
      DynamicUIService dynamicUIService) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareUseCase(dynamicUIService));
  }
}
