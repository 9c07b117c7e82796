/*
 * Creates a PresentPagerActionHandler from a CoroutineScope, a StateFlow of DynamicUIViewState and
 * a ViewEventRepository. All three come from providers and are forwarded to the module's
 * providePresentPagerActionHandler method. get resolves the three providers on each request and
 * delegates to the static method, which runs the module call and rejects null; create only sets up
 * the factory.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPagerActionHandler;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory implements Factory<PresentPagerActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Yields the StateFlow object itself rather than a single DynamicUIViewState value. The handler
   * therefore receives the flow, whose current value is not fixed when the handler is built.
   */
  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewStateProvider = viewStateProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public PresentPagerActionHandler get() {
    // All three providers are queried anew on every call, in parameter order, and nothing is
    // cached.
    return providePresentPagerActionHandler(module, coroutineScopeProvider.get(), viewStateProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Creating the factory does not touch the providers.
    return new DynamicUIDomainActionHandlerModule_ProvidePresentPagerActionHandlerFactory(module, coroutineScopeProvider, viewStateProvider, viewEventRepositoryProvider);
  }

  public static PresentPagerActionHandler providePresentPagerActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      StateFlow<DynamicUIViewState> viewState, ViewEventRepository viewEventRepository) {
    // A null module result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresentPagerActionHandler(coroutineScope, viewState, viewEventRepository));
  }
}
