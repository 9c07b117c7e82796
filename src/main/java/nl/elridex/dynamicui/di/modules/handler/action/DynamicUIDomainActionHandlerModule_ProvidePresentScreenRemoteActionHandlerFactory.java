/*
 * Builds a PresentScreenRemoteActionHandler from four dependencies: a coroutine scope, a view
 * event repository, a loading state repository and a SplitInstallLoader. Each comes from its own
 * provider and is handed to
 * DynamicUIDomainActionHandlerModule.providePresentScreenRemoteActionHandler. The module and the
 * providers are fixed at construction. Every get() call resolves the providers again and asks the
 * module for a handler, so any reuse must come from whatever wraps this factory.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenRemoteActionHandler;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;

public final class DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory implements Factory<PresentScreenRemoteActionHandler> {
  /**
   * The module that does the real construction; it is held so that get() can call its provide
   * method on every request.
   */
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  private final Provider<SplitInstallLoader> splitInstallLoaderProvider;

  public DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<SplitInstallLoader> splitInstallLoaderProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
    this.splitInstallLoaderProvider = splitInstallLoaderProvider;
  }

  @Override
  public PresentScreenRemoteActionHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in the order scope,
    // view events, loading state, loader. Only then is the module called, and nothing is cached
    // between calls.
    return providePresentScreenRemoteActionHandler(module, coroutineScopeProvider.get(), viewEventRepositoryProvider.get(), loadingStateRepositoryProvider.get(), splitInstallLoaderProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same five arguments in the same order.
   */
  public static DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<SplitInstallLoader> splitInstallLoaderProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvidePresentScreenRemoteActionHandlerFactory(module, coroutineScopeProvider, viewEventRepositoryProvider, loadingStateRepositoryProvider, splitInstallLoaderProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the handler directly, without
   * going through providers.
   */
  public static PresentScreenRemoteActionHandler providePresentScreenRemoteActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewEventRepository viewEventRepository, LoadingStateRepository loadingStateRepository,
      SplitInstallLoader splitInstallLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get() ever hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePresentScreenRemoteActionHandler(coroutineScope, viewEventRepository, loadingStateRepository, splitInstallLoader));
  }
}
