/*
 * Creates a TagRefreshHandlerDelegate from two coroutine scopes, the refresh-tags flow use case,
 * the view-state StateFlow, the view-model state repository and a GetScreenDelegate. It passes
 * them to DynamicUIDelegateModule.provideTagRefreshHandlerDelegate. Construction stores the
 * providers, and get() resolves all six and repeats the module call every time. The two scopes
 * share one type, so only their position tells them apart, from the constructor through get() to
 * the module.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase;
import nl.elridex.dynamicui.core.delegates.observers.TagRefreshHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;

public final class DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory implements Factory<TagRefreshHandlerDelegate> {
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Has the same type as coroutineScopeProvider, so the compiler cannot catch the two being
   * swapped in the constructor or in create. The second CoroutineScope argument becomes this field
   * and then the module's inputChangeCoroutineScope.
   */
  private final Provider<CoroutineScope> inputChangeCoroutineScopeProvider;

  private final Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider;

  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<GetScreenDelegate> getScreenDelegateProvider;

  public DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineScope> inputChangeCoroutineScopeProvider,
      Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputChangeCoroutineScopeProvider = inputChangeCoroutineScopeProvider;
    this.getRefreshTagsFlowUseCaseProvider = getRefreshTagsFlowUseCaseProvider;
    this.viewStateProvider = viewStateProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.getScreenDelegateProvider = getScreenDelegateProvider;
  }

  @Override
  public TagRefreshHandlerDelegate get() {
    // Providers resolve left to right: main scope, input-change scope, use case, view state,
    // view-model state repository, then screen delegate. If one throws, the later ones and the
    // module call are skipped.
    return provideTagRefreshHandlerDelegate(module, coroutineScopeProvider.get(), inputChangeCoroutineScopeProvider.get(), getRefreshTagsFlowUseCaseProvider.get(), viewStateProvider.get(), viewModelStateRepositoryProvider.get(), getScreenDelegateProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument, so keep the two scopes in the same order when
   * wiring it.
   */
  public static DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineScope> inputChangeCoroutineScopeProvider,
      Provider<GetRefreshTagsFlowUseCase> getRefreshTagsFlowUseCaseProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider) {
    return new DynamicUIDelegateModule_ProvideTagRefreshHandlerDelegateFactory(module, coroutineScopeProvider, inputChangeCoroutineScopeProvider, getRefreshTagsFlowUseCaseProvider, viewStateProvider, viewModelStateRepositoryProvider, getScreenDelegateProvider);
  }

  public static TagRefreshHandlerDelegate provideTagRefreshHandlerDelegate(
      DynamicUIDelegateModule module, CoroutineScope coroutineScope,
      CoroutineScope inputChangeCoroutineScope,
      GetRefreshTagsFlowUseCase getRefreshTagsFlowUseCase,
      StateFlow<DynamicUIViewState> viewState,
      ViewModelStateRepository viewModelStateRepository, GetScreenDelegate getScreenDelegate) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTagRefreshHandlerDelegate(coroutineScope, inputChangeCoroutineScope, getRefreshTagsFlowUseCase, viewState, viewModelStateRepository, getScreenDelegate));
  }
}
