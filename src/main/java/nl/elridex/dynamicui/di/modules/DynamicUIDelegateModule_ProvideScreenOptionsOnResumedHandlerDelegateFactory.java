/*
 * Supplies a ScreenOptionsOnResumedHandlerDelegate by resolving a coroutine scope, a lifecycle
 * callback manager, a view event repository and the view-state StateFlow. It then hands them to
 * DynamicUIDelegateModule.provideScreenOptionsOnResumedHandlerDelegate. Construction only stores
 * the providers, and resolution happens on each get(), which repeats the module call every time.
 * The static method makes the same null-checked module call for callers that already have the four
 * values.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.dynamicui.core.delegates.observers.ScreenOptionsOnResumedHandlerDelegate;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

public final class DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory implements Factory<ScreenOptionsOnResumedHandlerDelegate> {
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Called moduleLifecycleCallbacks here, and passed as the module method's second argument, right
   * after the coroutine scope.
   */
  private final Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  /**
   * The value is a StateFlow, so the delegate receives a flow that always holds a current view
   * state rather than a single snapshot.
   */
  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  public DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.moduleLifecycleCallbacksProvider = moduleLifecycleCallbacksProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public ScreenOptionsOnResumedHandlerDelegate get() {
    // Arguments resolve left to right: scope, lifecycle callbacks, view event repository, then
    // view state. A failure in one skips the rest and the module call.
    return provideScreenOptionsOnResumedHandlerDelegate(module, coroutineScopeProvider.get(), moduleLifecycleCallbacksProvider.get(), viewEventRepositoryProvider.get(), viewStateProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider) {
    return new DynamicUIDelegateModule_ProvideScreenOptionsOnResumedHandlerDelegateFactory(module, coroutineScopeProvider, moduleLifecycleCallbacksProvider, viewEventRepositoryProvider, viewStateProvider);
  }

  public static ScreenOptionsOnResumedHandlerDelegate provideScreenOptionsOnResumedHandlerDelegate(
      DynamicUIDelegateModule module, CoroutineScope coroutineScope,
      ViewLifecycleCallbackManager moduleLifecycleCallbacks,
      ViewEventRepository viewEventRepository, StateFlow<DynamicUIViewState> viewState) {
    // A null from the module is turned into a NullPointerException here instead of being passed on
    // to the code that asked for the delegate.
    return Preconditions.checkNotNullFromProvides(module.provideScreenOptionsOnResumedHandlerDelegate(coroutineScope, moduleLifecycleCallbacks, viewEventRepository, viewState));
  }
}
