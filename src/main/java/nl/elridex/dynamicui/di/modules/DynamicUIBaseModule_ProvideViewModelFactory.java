/*
 * Builds a DynamicUIViewModel on demand by resolving fourteen dependencies from their providers
 * and handing them, with the held module instance, to DynamicUIBaseModule.provideViewModel. The
 * constructor and create only store the providers, and nothing is resolved until get runs. Each
 * get call asks every provider again and passes the results straight through. Whether the view
 * model or any argument is shared between calls therefore depends only on how those providers are
 * scoped. The static provideViewModel is where the module method is called and its result checked
 * for null.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.core.utils.DateUtilsFormatter;
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase;
import nl.elridex.dynamicui.core.delegates.observers.ObservingModuleDelegates;
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate;
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent;
import nl.elridex.dynamicui.core.handlers.actions.ActionHandler;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel;

/**
 * Implements Dagger's Factory so the graph can ask it for a view model through get. It holds no
 * result field, so it never caches a view model between calls.
 */
public final class DynamicUIBaseModule_ProvideViewModelFactory implements Factory<DynamicUIViewModel> {
  /**
   * Module instance whose provideViewModel does the actual construction; it is passed to the
   * static method on every get.
   */
  private final DynamicUIBaseModule module;

  private final Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider;

  private final Provider<DateUtilsFormatter> dateUtilsFormatterProvider;

  private final Provider<GetPTRLastUpdatedUseCase> getPTRLastUpdatedUseCaseProvider;

  private final Provider<CoroutineContext> moduleCoroutineContextProvider;

  /**
   * This and inputChangeCoroutineScopeProvider share the type Provider<CoroutineScope>, so only
   * their position in the constructor keeps them apart. Swapping the two arguments would still
   * compile but would hand each scope to the other role.
   */
  private final Provider<CoroutineScope> moduleCoroutineScopeProvider;

  private final Provider<CoroutineScope> inputChangeCoroutineScopeProvider;

  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  private final Provider<StateFlow<DynamicUILoadingState>> loadingStateProvider;

  private final Provider<Flow<DynamicUIViewEvent>> viewEventFlowProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetScreenDelegate> getScreenDelegateProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<ObservingModuleDelegates> observingModuleDelegatesProvider;

  /**
   * Only assigns the fields and resolves nothing, so building the factory does not require any
   * dependency to exist yet.
   */
  public DynamicUIBaseModule_ProvideViewModelFactory(DynamicUIBaseModule module,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider,
      Provider<DateUtilsFormatter> dateUtilsFormatterProvider,
      Provider<GetPTRLastUpdatedUseCase> getPTRLastUpdatedUseCaseProvider,
      Provider<CoroutineContext> moduleCoroutineContextProvider,
      Provider<CoroutineScope> moduleCoroutineScopeProvider,
      Provider<CoroutineScope> inputChangeCoroutineScopeProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<StateFlow<DynamicUILoadingState>> loadingStateProvider,
      Provider<Flow<DynamicUIViewEvent>> viewEventFlowProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ObservingModuleDelegates> observingModuleDelegatesProvider) {
    this.module = module;
    this.moduleLifecycleCallbacksProvider = moduleLifecycleCallbacksProvider;
    this.dateUtilsFormatterProvider = dateUtilsFormatterProvider;
    this.getPTRLastUpdatedUseCaseProvider = getPTRLastUpdatedUseCaseProvider;
    this.moduleCoroutineContextProvider = moduleCoroutineContextProvider;
    this.moduleCoroutineScopeProvider = moduleCoroutineScopeProvider;
    this.inputChangeCoroutineScopeProvider = inputChangeCoroutineScopeProvider;
    this.viewStateProvider = viewStateProvider;
    this.loadingStateProvider = loadingStateProvider;
    this.viewEventFlowProvider = viewEventFlowProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getScreenDelegateProvider = getScreenDelegateProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.observingModuleDelegatesProvider = observingModuleDelegatesProvider;
  }

  @Override
  public DynamicUIViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from moduleLifecycleCallbacksProvider to observingModuleDelegatesProvider, once each per
    // call. A provider that throws stops the call before the module method runs.
    return provideViewModel(module, moduleLifecycleCallbacksProvider.get(), dateUtilsFormatterProvider.get(), getPTRLastUpdatedUseCaseProvider.get(), moduleCoroutineContextProvider.get(), moduleCoroutineScopeProvider.get(), inputChangeCoroutineScopeProvider.get(), viewStateProvider.get(), loadingStateProvider.get(), viewEventFlowProvider.get(), viewModelStateRepositoryProvider.get(), errorHandlerProvider.get(), getScreenDelegateProvider.get(), actionHandlerProvider.get(), observingModuleDelegatesProvider.get());
  }

  /**
   * Static entry point that only wraps the given module and providers in a new factory. The
   * argument order must match the constructor's exactly, which matters most for the two same-typed
   * coroutine scope providers.
   */
  public static DynamicUIBaseModule_ProvideViewModelFactory create(DynamicUIBaseModule module,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider,
      Provider<DateUtilsFormatter> dateUtilsFormatterProvider,
      Provider<GetPTRLastUpdatedUseCase> getPTRLastUpdatedUseCaseProvider,
      Provider<CoroutineContext> moduleCoroutineContextProvider,
      Provider<CoroutineScope> moduleCoroutineScopeProvider,
      Provider<CoroutineScope> inputChangeCoroutineScopeProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<StateFlow<DynamicUILoadingState>> loadingStateProvider,
      Provider<Flow<DynamicUIViewEvent>> viewEventFlowProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<ObservingModuleDelegates> observingModuleDelegatesProvider) {
    return new DynamicUIBaseModule_ProvideViewModelFactory(module, moduleLifecycleCallbacksProvider, dateUtilsFormatterProvider, getPTRLastUpdatedUseCaseProvider, moduleCoroutineContextProvider, moduleCoroutineScopeProvider, inputChangeCoroutineScopeProvider, viewStateProvider, loadingStateProvider, viewEventFlowProvider, viewModelStateRepositoryProvider, errorHandlerProvider, getScreenDelegateProvider, actionHandlerProvider, observingModuleDelegatesProvider);
  }

  /**
   * Takes already resolved instances instead of providers, so a caller holding them can build a
   * view model without going through get.
   */
  public static DynamicUIViewModel provideViewModel(DynamicUIBaseModule instance,
      ViewLifecycleCallbackManager moduleLifecycleCallbacks, DateUtilsFormatter dateUtilsFormatter,
      GetPTRLastUpdatedUseCase getPTRLastUpdatedUseCase,
      CoroutineContext moduleCoroutineContext, CoroutineScope moduleCoroutineScope,
      CoroutineScope inputChangeCoroutineScope, StateFlow<DynamicUIViewState> viewState,
      StateFlow<DynamicUILoadingState> loadingState, Flow<DynamicUIViewEvent> viewEventFlow,
      ViewModelStateRepository viewModelStateRepository, ErrorHandler errorHandler,
      GetScreenDelegate getScreenDelegate, ActionHandler actionHandler,
      ObservingModuleDelegates observingModuleDelegates) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get ever yields a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(moduleLifecycleCallbacks, dateUtilsFormatter, getPTRLastUpdatedUseCase, moduleCoroutineContext, moduleCoroutineScope, inputChangeCoroutineScope, viewState, loadingState, viewEventFlow, viewModelStateRepository, errorHandler, getScreenDelegate, actionHandler, observingModuleDelegates));
  }
}
