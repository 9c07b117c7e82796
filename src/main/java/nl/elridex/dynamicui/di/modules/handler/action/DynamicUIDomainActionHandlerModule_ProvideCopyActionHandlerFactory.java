/*
 * Supplies a CopyActionHandler by resolving a coroutine scope and a ViewEventRepository and
 * passing both to DynamicUIDomainActionHandlerModule.provideCopyActionHandler. The constructor and
 * create only hold the providers. Each get() resolves the scope first and then the repository
 * before making the module call, and a null result is rejected.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.CopyActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory implements Factory<CopyActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  /**
   * Source of the CoroutineScope handed to the module as its first argument. It is read on every
   * get().
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  /**
   * Resolves the scope provider and then the repository provider, in argument order, on each call.
   * No handler is cached, so repeated calls go through the module each time.
   */
  @Override
  public CopyActionHandler get() {
    return provideCopyActionHandler(module, coroutineScopeProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideCopyActionHandlerFactory(module, coroutineScopeProvider, viewEventRepositoryProvider);
  }

  /**
   * Uses checkNotNullFromProvides so that a null CopyActionHandler from the module raises a
   * NullPointerException instead of being returned.
   */
  public static CopyActionHandler provideCopyActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewEventRepository viewEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyActionHandler(coroutineScope, viewEventRepository));
  }
}
