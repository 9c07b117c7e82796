/*
 * Supplies a DownloadAppActionHandler by resolving a ViewEventRepository from its provider and
 * passing it to the module's provideDownloadAppActionHandler, whose result must not be null. The
 * factory stores the module and provider at construction, calls neither until get(), and caches
 * nothing.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.DownloadAppActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory implements Factory<DownloadAppActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public DownloadAppActionHandler get() {
    // Resolves the repository again and asks the module for a handler on every call, so repeated
    // get() calls return whatever the module produces each time. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return provideDownloadAppActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideDownloadAppActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  public static DownloadAppActionHandler provideDownloadAppActionHandler(
      DynamicUIDomainActionHandlerModule instance, ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadAppActionHandler(viewEventRepository));
  }
}
