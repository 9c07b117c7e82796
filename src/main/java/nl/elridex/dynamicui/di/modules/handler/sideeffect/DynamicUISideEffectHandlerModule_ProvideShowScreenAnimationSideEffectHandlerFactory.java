/*
 * Supplies ShowScreenAnimationSideEffectHandler instances from DynamicUISideEffectHandlerModule,
 * using a ViewEventRepository taken from a provider. Calling get() resolves the repository and
 * then runs the static provide method, which calls the module and throws if it gets null back.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowScreenAnimationSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory implements Factory<ShowScreenAnimationSideEffectHandler> {
  /**
   * Not null-checked on construction; a null module shows up as a NullPointerException on the
   * first get().
   */
  private final DynamicUISideEffectHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ShowScreenAnimationSideEffectHandler get() {
    // Repository resolution happens before the module call, so a failing provider stops
    // construction early.
    return provideShowScreenAnimationSideEffectHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideShowScreenAnimationSideEffectHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static ShowScreenAnimationSideEffectHandler provideShowScreenAnimationSideEffectHandler(
      DynamicUISideEffectHandlerModule module, ViewEventRepository viewEventRepository) {
    // The null check guarantees that every successful call returns a non-null handler.
    return Preconditions.checkNotNullFromProvides(module.provideShowScreenAnimationSideEffectHandler(viewEventRepository));
  }
}
