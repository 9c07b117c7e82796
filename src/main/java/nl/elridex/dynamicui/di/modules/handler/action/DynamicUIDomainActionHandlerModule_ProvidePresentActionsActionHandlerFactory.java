/*
 * Hands out PresentActionsActionHandler instances by resolving a CoroutineScope and a
 * ViewEventRepository from their providers and passing them to the module's
 * providePresentActionsActionHandler method. create puts the module and providers into a new
 * factory. get does the resolution each time a handler is needed, and the static method makes the
 * module call and checks that the result is not null.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentActionsActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory implements Factory<PresentActionsActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public PresentActionsActionHandler get() {
    // This factory caches no instance: each call asks both providers again and calls the module
    // again.
    return providePresentActionsActionHandler(module, coroutineScopeProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Building the factory has no effect on the providers, which are first read inside get.
    return new DynamicUIDomainActionHandlerModule_ProvidePresentActionsActionHandlerFactory(module, coroutineScopeProvider, viewEventRepositoryProvider);
  }

  public static PresentActionsActionHandler providePresentActionsActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewEventRepository viewEventRepository) {
    // If the module returns null, a NullPointerException is thrown here instead of null reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresentActionsActionHandler(coroutineScope, viewEventRepository));
  }
}
