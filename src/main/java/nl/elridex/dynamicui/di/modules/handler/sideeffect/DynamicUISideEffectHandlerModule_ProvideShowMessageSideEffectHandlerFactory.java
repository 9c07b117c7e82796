/*
 * Supplies ShowMessageSideEffectHandler instances by handing a provider-resolved
 * ViewEventRepository to DynamicUISideEffectHandlerModule. The static provide method does the
 * module call and rejects a null result, so get() and direct static callers share one path.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowMessageSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory implements Factory<ShowMessageSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Resolved once per get() call; this class stores no repository itself.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ShowMessageSideEffectHandler get() {
    // No instance is cached here, so each call goes through the module again.
    return provideShowMessageSideEffectHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideShowMessageSideEffectHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static ShowMessageSideEffectHandler provideShowMessageSideEffectHandler(
      DynamicUISideEffectHandlerModule module, ViewEventRepository viewEventRepository) {
    // Throws NullPointerException if the module returns null instead of passing null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideShowMessageSideEffectHandler(viewEventRepository));
  }
}
