/*
 * Creates a ReplaceScreenRemoteActionHandler from a coroutine scope, a ViewModelStateRepository
 * and a GetScreenDelegate. Each call to get() pulls all three from their providers, in that order,
 * and hands them to the module's provide method. The factory stores only the module and the
 * providers, never a built handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate;
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenRemoteActionHandler;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;

public final class DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory implements Factory<ReplaceScreenRemoteActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  /**
   * Supplies the CoroutineScope given to the handler; it is read again on every get(), so the
   * scope's lifetime is governed by this provider, not by the factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<GetScreenDelegate> getScreenDelegateProvider;

  public DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.getScreenDelegateProvider = getScreenDelegateProvider;
  }

  @Override
  public ReplaceScreenRemoteActionHandler get() {
    // No handler is cached, so two get() calls mean two module invocations, with the three
    // dependencies resolved anew each time.
    return provideReplaceScreenRemoteActionHandler(module, coroutineScopeProvider.get(), viewModelStateRepositoryProvider.get(), getScreenDelegateProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider) {
    // Static equivalent of the constructor with the same argument order.
    return new DynamicUIDomainActionHandlerModule_ProvideReplaceScreenRemoteActionHandlerFactory(module, coroutineScopeProvider, viewModelStateRepositoryProvider, getScreenDelegateProvider);
  }

  public static ReplaceScreenRemoteActionHandler provideReplaceScreenRemoteActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewModelStateRepository viewModelStateRepository, GetScreenDelegate getScreenDelegate) {
    // Fails with a NullPointerException rather than returning null when the module yields no
    // handler.
    return Preconditions.checkNotNullFromProvides(instance.provideReplaceScreenRemoteActionHandler(coroutineScope, viewModelStateRepository, getScreenDelegate));
  }
}
