/*
 * Supplies StorePersistentValuesSideEffectHandler instances from DynamicUISideEffectHandlerModule.
 * Unlike the view-event handlers in this package, its one dependency is a
 * StorePersistentValuesUseCase. Calling get() resolves that use case and passes it to the static
 * provide method, which calls the module and rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.StorePersistentValuesSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory implements Factory<StorePersistentValuesSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Called on each get(); this class holds no resolved use case.
   */
  private final Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider;

  /**
   * Stores its arguments without calling or null-checking them.
   */
  public DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider) {
    this.module = module;
    this.storePersistentValuesUseCaseProvider = storePersistentValuesUseCaseProvider;
  }

  @Override
  public StorePersistentValuesSideEffectHandler get() {
    // Each call asks the module again, since nothing is cached here.
    return provideStorePersistentValuesSideEffectHandler(module, storePersistentValuesUseCaseProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<StorePersistentValuesUseCase> storePersistentValuesUseCaseProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideStorePersistentValuesSideEffectHandlerFactory(module, storePersistentValuesUseCaseProvider);
  }

  public static StorePersistentValuesSideEffectHandler provideStorePersistentValuesSideEffectHandler(
      DynamicUISideEffectHandlerModule module,
      StorePersistentValuesUseCase storePersistentValuesUseCase) {
    // Throws NullPointerException if the module yields null, so a successful call always returns a
    // handler.
    return Preconditions.checkNotNullFromProvides(module.provideStorePersistentValuesSideEffectHandler(storePersistentValuesUseCase));
  }
}
