/*
 * Hands out ShowScreenAnimationActionHandler objects to Dagger. get() takes the current
 * ViewEventRepository from its provider, the module builds the handler from it, and a null return
 * from the module becomes a NullPointerException. The static create and
 * provideShowScreenAnimationActionHandler methods expose the same path without the instance
 * fields.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.ShowScreenAnimationActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory implements Factory<ShowScreenAnimationActionHandler> {
  /**
   * Module whose provideShowScreenAnimationActionHandler method does the construction; this class
   * adds only the dependency lookup and the null check.
   */
  private final DynamicUILocalActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ShowScreenAnimationActionHandler get() {
    // The repository is resolved first, so an exception thrown by its provider surfaces before the
    // module method is reached.
    return provideShowScreenAnimationActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideShowScreenAnimationActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static ShowScreenAnimationActionHandler provideShowScreenAnimationActionHandler(
      DynamicUILocalActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowScreenAnimationActionHandler(viewEventRepository));
  }
}
