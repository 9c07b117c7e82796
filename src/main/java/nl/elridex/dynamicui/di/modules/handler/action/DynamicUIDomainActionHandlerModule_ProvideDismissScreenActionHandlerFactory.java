/*
 * Supplies a DismissScreenActionHandler by resolving a ViewEventRepository and handing it to
 * DynamicUIDomainActionHandlerModule.provideDismissScreenActionHandler. Every get() reads the
 * provider and calls the module again, and a null result from the module is rejected.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.DismissScreenActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory implements Factory<DismissScreenActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  /**
   * Does no caching. Each call yields whatever the module returns for a freshly resolved
   * repository.
   */
  @Override
  public DismissScreenActionHandler get() {
    return provideDismissScreenActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideDismissScreenActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * this method never returns null.
   */
  public static DismissScreenActionHandler provideDismissScreenActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissScreenActionHandler(viewEventRepository));
  }
}
