/*
 * Creates an OpenWebActionHandler from a CoroutineScope and a ViewEventRepository, both pulled
 * from providers, through the module's provideOpenWebActionHandler method. The framework gets the
 * factory through create and calls get for each injection. get delegates to the static provider
 * method, which also accepts already-resolved arguments and rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenWebActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory implements Factory<OpenWebActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public OpenWebActionHandler get() {
    // The scope provider is resolved before the repository provider, matching the parameter order,
    // and both are resolved afresh on every call.
    return provideOpenWebActionHandler(module, coroutineScopeProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Only captures references; nothing is resolved until get runs.
    return new DynamicUIDomainActionHandlerModule_ProvideOpenWebActionHandlerFactory(module, coroutineScopeProvider, viewEventRepositoryProvider);
  }

  public static OpenWebActionHandler provideOpenWebActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewEventRepository viewEventRepository) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenWebActionHandler(coroutineScope, viewEventRepository));
  }
}
