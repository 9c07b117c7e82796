/*
 * Builds a ScreenHandlerDelegate on demand by resolving five dependency providers and passing the
 * results to DynamicUIDelegateModule.provideScreenHandlerDelegate. The constructor and create only
 * store the module and the providers, and nothing is resolved until get() is called. Each get()
 * call resolves every provider again and calls the module method again. Whether callers see one
 * shared delegate or a new one therefore depends on the providers and the module, not on this
 * class. The static provideScreenHandlerDelegate lets a caller that already holds the five
 * instances skip the providers and still get the same null check.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase;
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate;
import nl.elridex.dynamicui.core.delegates.repository.AutoRefreshIntervalEventRepository;
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler;

public final class DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory implements Factory<ScreenHandlerDelegate> {
  /**
   * This is the receiver of the provide call. If it is null, get() fails with a
   * NullPointerException at the module call, after all five providers have already been resolved.
   */
  private final DynamicUIDelegateModule module;

  private final Provider<ViewStateHandler> viewStateHandlerProvider;

  private final Provider<OnLoadSideEffectDelegate> onLoadSideEffectDelegateProvider;

  private final Provider<GetAndUpdateShownAnimationUseCase> getAndUpdateShownAnimationUseCaseProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<AutoRefreshIntervalEventRepository> autoRefreshIntervalEventRepositoryProvider;

  public DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory(DynamicUIDelegateModule module,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectDelegateProvider,
      Provider<GetAndUpdateShownAnimationUseCase> getAndUpdateShownAnimationUseCaseProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<AutoRefreshIntervalEventRepository> autoRefreshIntervalEventRepositoryProvider) {
    this.module = module;
    this.viewStateHandlerProvider = viewStateHandlerProvider;
    this.onLoadSideEffectDelegateProvider = onLoadSideEffectDelegateProvider;
    this.getAndUpdateShownAnimationUseCaseProvider = getAndUpdateShownAnimationUseCaseProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.autoRefreshIntervalEventRepositoryProvider = autoRefreshIntervalEventRepositoryProvider;
  }

  @Override
  public ScreenHandlerDelegate get() {
    // Java evaluates arguments left to right, so the providers resolve in declaration order: view
    // state handler, on-load side-effect delegate, animation use case, view event repository, then
    // auto-refresh repository. An exception from one of them stops the later ones from running.
    return provideScreenHandlerDelegate(module, viewStateHandlerProvider.get(), onLoadSideEffectDelegateProvider.get(), getAndUpdateShownAnimationUseCaseProvider.get(), viewEventRepositoryProvider.get(), autoRefreshIntervalEventRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, and the arguments must be passed in
   * the constructor's exact order.
   */
  public static DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory create(
      DynamicUIDelegateModule module, Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectDelegateProvider,
      Provider<GetAndUpdateShownAnimationUseCase> getAndUpdateShownAnimationUseCaseProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<AutoRefreshIntervalEventRepository> autoRefreshIntervalEventRepositoryProvider) {
    return new DynamicUIDelegateModule_ProvideScreenHandlerDelegateFactory(module, viewStateHandlerProvider, onLoadSideEffectDelegateProvider, getAndUpdateShownAnimationUseCaseProvider, viewEventRepositoryProvider, autoRefreshIntervalEventRepositoryProvider);
  }

  public static ScreenHandlerDelegate provideScreenHandlerDelegate(DynamicUIDelegateModule module,
      ViewStateHandler viewStateHandler, OnLoadSideEffectDelegate onLoadSideEffectDelegate,
      GetAndUpdateShownAnimationUseCase getAndUpdateShownAnimationUseCase,
      ViewEventRepository viewEventRepository,
      AutoRefreshIntervalEventRepository autoRefreshIntervalEventRepository) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if the module method returned null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideScreenHandlerDelegate(viewStateHandler, onLoadSideEffectDelegate, getAndUpdateShownAnimationUseCase, viewEventRepository, autoRefreshIntervalEventRepository));
  }
}
