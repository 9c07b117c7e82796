/*
 * Produces ShowAlertActionHandler instances for Dagger by feeding a ViewEventRepository, taken
 * from a provider at request time, into
 * DynamicUILocalActionHandlerModule.provideShowAlertActionHandler. The handler passes a non-null
 * check before it is returned.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.ShowAlertActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory implements Factory<ShowAlertActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Queried on each get() call rather than in the constructor, so the repository is looked up only
   * when a handler is requested.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public ShowAlertActionHandler get() {
    return provideShowAlertActionHandler(module, viewEventRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; both only store their arguments and perform no null
   * check on them.
   */
  public static DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideShowAlertActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static ShowAlertActionHandler provideShowAlertActionHandler(
      DynamicUILocalActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowAlertActionHandler(viewEventRepository));
  }
}
