/*
 * Builds a PresentScreenEmbeddedActionHandler from four dependencies: a CoroutineScope, a
 * LoadingStateRepository, a ViewEventRepository and a PutScreenInComponentStorageUseCase. Each is
 * drawn from its own provider and handed to the module's providePresentScreenEmbeddedActionHandler
 * method. The framework creates the factory once through create and calls get for each injection.
 * get resolves all four providers and delegates to the static method, which can also be called
 * directly with resolved values and rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenEmbeddedActionHandler;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory implements Factory<PresentScreenEmbeddedActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider;

  /**
   * The parameter order is scope, loading state, view events, storage use case. create, get and
   * the static method all keep this same order, so reordering one of them means reordering all of
   * them.
   */
  public DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.putScreenInComponentStorageUseCaseProvider = putScreenInComponentStorageUseCaseProvider;
  }

  @Override
  public PresentScreenEmbeddedActionHandler get() {
    // Each call resolves the four providers afresh, left to right, and calls the module again, so
    // no instance is cached here.
    return providePresentScreenEmbeddedActionHandler(module, coroutineScopeProvider.get(), loadingStateRepositoryProvider.get(), viewEventRepositoryProvider.get(), putScreenInComponentStorageUseCaseProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<PutScreenInComponentStorageUseCase> putScreenInComponentStorageUseCaseProvider) {
    // Constructing the factory queries no provider.
    return new DynamicUIDomainActionHandlerModule_ProvidePresentScreenEmbeddedActionHandlerFactory(module, coroutineScopeProvider, loadingStateRepositoryProvider, viewEventRepositoryProvider, putScreenInComponentStorageUseCaseProvider);
  }

  public static PresentScreenEmbeddedActionHandler providePresentScreenEmbeddedActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      LoadingStateRepository loadingStateRepository, ViewEventRepository viewEventRepository,
      PutScreenInComponentStorageUseCase putScreenInComponentStorageUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handler is caught here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePresentScreenEmbeddedActionHandler(coroutineScope, loadingStateRepository, viewEventRepository, putScreenInComponentStorageUseCase));
  }
}
