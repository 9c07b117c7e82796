/*
 * Provides AccessibilityAnnounceSideEffectHandler objects from DynamicUISideEffectHandlerModule,
 * drawing the ViewEventRepository dependency from a provider on each get() call. A handler is
 * returned only after it passes a non-null check, and the static create and provide methods give
 * the same behaviour without constructing the factory directly.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AccessibilityAnnounceSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory implements Factory<AccessibilityAnnounceSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Kept unresolved until get(), so building this factory does not require the repository to exist
   * yet.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public AccessibilityAnnounceSideEffectHandler get() {
    // Two steps in this order: fetch the repository, then delegate to the static method that
    // invokes the module and checks its result.
    return provideAccessibilityAnnounceSideEffectHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideAccessibilityAnnounceSideEffectHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static AccessibilityAnnounceSideEffectHandler provideAccessibilityAnnounceSideEffectHandler(
      DynamicUISideEffectHandlerModule instance, ViewEventRepository viewEventRepository) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // code that asked for the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityAnnounceSideEffectHandler(viewEventRepository));
  }
}
