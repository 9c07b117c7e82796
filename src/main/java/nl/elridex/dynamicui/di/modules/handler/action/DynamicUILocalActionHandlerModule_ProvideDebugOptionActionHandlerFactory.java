/*
 * Supplies a DebugOptionActionHandler from six collaborators. The module and one provider for each
 * collaborator are stored at construction, and nothing is resolved until get(). Each get() draws
 * one value from every provider, from left to right in field order, and hands all six to the
 * static provide method. That method passes them to DynamicUILocalActionHandlerModule and rejects
 * a null handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase;
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase;
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase;
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.DebugOptionActionHandler;

/**
 * Dagger factory for DebugOptionActionHandler. It wires six collaborators: a coroutine scope, the
 * view event repository, the tracking consent deletion use case and the access-token,
 * refresh-token and push-token invalidation use cases.
 */
public final class DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory implements Factory<DebugOptionActionHandler> {
  /**
   * Receives every provide call made through this factory; the factory only forwards to it.
   */
  private final DynamicUILocalActionHandlerModule module;

  /**
   * First to be resolved in get(); if it throws, none of the later providers are queried.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Resolved second, after the coroutine scope.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  /**
   * Resolved third. The three use-case providers after it are still pending at that point, so a
   * failure here leaves them unqueried.
   */
  private final Provider<DeleteTrackingConsentUseCase> deleteTrackingConsentUseCaseProvider;

  /**
   * Resolved fourth, ahead of the refresh-token provider.
   */
  private final Provider<InvalidateAccessTokenUseCase> invalidateAccessTokenUseCaseProvider;

  /**
   * Resolved fifth.
   */
  private final Provider<InvalidateRefreshTokenUseCase> invalidateRefreshTokenUseCaseProvider;

  /**
   * Resolved last; by the time it is queried, the other five values have already been obtained.
   */
  private final Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider;

  /**
   * Parameter order must match create() and the module method exactly.
   */
  public DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<DeleteTrackingConsentUseCase> deleteTrackingConsentUseCaseProvider,
      Provider<InvalidateAccessTokenUseCase> invalidateAccessTokenUseCaseProvider,
      Provider<InvalidateRefreshTokenUseCase> invalidateRefreshTokenUseCaseProvider,
      Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider) {
    // The constructor only copies references; it queries no provider, so building the factory has
    // no effect on the collaborators.
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.deleteTrackingConsentUseCaseProvider = deleteTrackingConsentUseCaseProvider;
    this.invalidateAccessTokenUseCaseProvider = invalidateAccessTokenUseCaseProvider;
    this.invalidateRefreshTokenUseCaseProvider = invalidateRefreshTokenUseCaseProvider;
    this.invalidatePushTokenUseCaseProvider = invalidatePushTokenUseCaseProvider;
  }

  @Override
  public DebugOptionActionHandler get() {
    // Queries all six providers on every call, with no caching in this factory. A request
    // therefore fetches a fresh value from each provider before the module method runs.
    return provideDebugOptionActionHandler(module, coroutineScopeProvider.get(), viewEventRepositoryProvider.get(), deleteTrackingConsentUseCaseProvider.get(), invalidateAccessTokenUseCaseProvider.get(), invalidateRefreshTokenUseCaseProvider.get(), invalidatePushTokenUseCaseProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<DeleteTrackingConsentUseCase> deleteTrackingConsentUseCaseProvider,
      Provider<InvalidateAccessTokenUseCase> invalidateAccessTokenUseCaseProvider,
      Provider<InvalidateRefreshTokenUseCase> invalidateRefreshTokenUseCaseProvider,
      Provider<InvalidatePushTokenUseCase> invalidatePushTokenUseCaseProvider) {
    // Produces the same object as calling the constructor with the same arguments. The two entry
    // points stay interchangeable only while their parameter lists keep the same order.
    return new DynamicUILocalActionHandlerModule_ProvideDebugOptionActionHandlerFactory(module, coroutineScopeProvider, viewEventRepositoryProvider, deleteTrackingConsentUseCaseProvider, invalidateAccessTokenUseCaseProvider, invalidateRefreshTokenUseCaseProvider, invalidatePushTokenUseCaseProvider);
  }

  public static DebugOptionActionHandler provideDebugOptionActionHandler(
      DynamicUILocalActionHandlerModule module, CoroutineScope coroutineScope,
      ViewEventRepository viewEventRepository,
      DeleteTrackingConsentUseCase deleteTrackingConsentUseCase,
      InvalidateAccessTokenUseCase invalidateAccessTokenUseCase,
      InvalidateRefreshTokenUseCase invalidateRefreshTokenUseCase,
      InvalidatePushTokenUseCase invalidatePushTokenUseCase) {
    // The six values are passed positionally. Swapping two arguments of the same type would
    // compile but wire the wrong collaborator. NullPointerException is thrown if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDebugOptionActionHandler(coroutineScope, viewEventRepository, deleteTrackingConsentUseCase, invalidateAccessTokenUseCase, invalidateRefreshTokenUseCase, invalidatePushTokenUseCase));
  }
}
