/*
 * Produces a RefreshScreenActionHandler by taking a RefreshScreenDelegate from its provider and
 * passing it to the module's provide method. The factory keeps no handler of its own, so every
 * get() yields whatever the module returns for that call.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate;
import nl.elridex.dynamicui.core.handlers.actions.domain.RefreshScreenActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory implements Factory<RefreshScreenActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<RefreshScreenDelegate> refreshScreenDelegateProvider;

  public DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<RefreshScreenDelegate> refreshScreenDelegateProvider) {
    this.module = module;
    this.refreshScreenDelegateProvider = refreshScreenDelegateProvider;
  }

  @Override
  public RefreshScreenActionHandler get() {
    // The delegate is resolved before the module is invoked, so a failure inside the delegate's
    // provider propagates out of get() before any handler is built.
    return provideRefreshScreenActionHandler(module, refreshScreenDelegateProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<RefreshScreenDelegate> refreshScreenDelegateProvider) {
    // Static route to the constructor with identical arguments.
    return new DynamicUIDomainActionHandlerModule_ProvideRefreshScreenActionHandlerFactory(module, refreshScreenDelegateProvider);
  }

  public static RefreshScreenActionHandler provideRefreshScreenActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      RefreshScreenDelegate refreshScreenDelegate) {
    // Rejects a null return from the module with a NullPointerException, so callers can rely on a
    // non-null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshScreenActionHandler(refreshScreenDelegate));
  }
}
