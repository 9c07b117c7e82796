/*
 * Supplies the local refresh handler by taking a coroutine scope and a refresh screen delegate
 * from their providers and passing them to the module's provider method. The constructor and
 * create() only keep the providers. get() resolves both on each call, and the static method
 * rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate;
import nl.elridex.dynamicui.core.handlers.actions.local.RefreshLocalActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory implements Factory<RefreshLocalActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * The scope itself is handed over, not a running job, so any coroutine launched in it is tied to
   * that scope's lifetime.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RefreshScreenDelegate> refreshScreenDelegateProvider;

  public DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RefreshScreenDelegate> refreshScreenDelegateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.refreshScreenDelegateProvider = refreshScreenDelegateProvider;
  }

  @Override
  public RefreshLocalActionHandler get() {
    // Resolves the scope before the delegate and caches neither, so each call reaches the module
    // method again.
    return provideRefreshLocalActionHandler(module, coroutineScopeProvider.get(), refreshScreenDelegateProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RefreshScreenDelegate> refreshScreenDelegateProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideRefreshLocalActionHandlerFactory(module, coroutineScopeProvider, refreshScreenDelegateProvider);
  }

  public static RefreshLocalActionHandler provideRefreshLocalActionHandler(
      DynamicUILocalActionHandlerModule instance, CoroutineScope coroutineScope,
      RefreshScreenDelegate refreshScreenDelegate) {
    // A null module result is turned into a NullPointerException here, so get() never returns a
    // null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshLocalActionHandler(coroutineScope, refreshScreenDelegate));
  }
}
