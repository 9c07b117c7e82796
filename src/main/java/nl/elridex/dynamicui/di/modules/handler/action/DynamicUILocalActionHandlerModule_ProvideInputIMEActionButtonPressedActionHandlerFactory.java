/*
 * Builds the handler for IME action button presses by taking a coroutine scope, a submit-form
 * delegate, a focus-state repository and the view-state flow from their providers and passing them
 * to the module's provider method. The constructor and create() only store references, so no
 * dependency is touched until get() runs. get() resolves the four providers and hands their values
 * to the static provide method, which refuses a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.handlers.actions.local.InputIMEActionButtonPressedActionHandler;
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;

public final class DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory implements Factory<InputIMEActionButtonPressedActionHandler> {
  /**
   * The module whose provideInputIMEActionButtonPressedActionHandler method builds the handler;
   * this class only gathers that method's arguments.
   */
  private final DynamicUILocalActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SubmitFormDelegate> submitFormDelegateProvider;

  private final Provider<FocusStateRepository> focusStateRepositoryProvider;

  /**
   * This provider yields the StateFlow object itself, not a snapshot of its value, so reads the
   * handler makes through it see later view-state updates rather than the state at the moment
   * get() ran.
   */
  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  public DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider,
      Provider<FocusStateRepository> focusStateRepositoryProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.submitFormDelegateProvider = submitFormDelegateProvider;
    this.focusStateRepositoryProvider = focusStateRepositoryProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public InputIMEActionButtonPressedActionHandler get() {
    // Each call asks every provider again and keeps nothing, so repeated get() calls mean repeated
    // module calls. Java evaluates the arguments left to right, so the scope is resolved first and
    // the view-state flow last.
    return provideInputIMEActionButtonPressedActionHandler(module, coroutineScopeProvider.get(), submitFormDelegateProvider.get(), focusStateRepositoryProvider.get(), viewStateProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider,
      Provider<FocusStateRepository> focusStateRepositoryProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideInputIMEActionButtonPressedActionHandlerFactory(module, coroutineScopeProvider, submitFormDelegateProvider, focusStateRepositoryProvider, viewStateProvider);
  }

  public static InputIMEActionButtonPressedActionHandler provideInputIMEActionButtonPressedActionHandler(
      DynamicUILocalActionHandlerModule instance, CoroutineScope coroutineScope,
      SubmitFormDelegate submitFormDelegate, FocusStateRepository focusStateRepository,
      StateFlow<DynamicUIViewState> viewState) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing handler fails here at injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideInputIMEActionButtonPressedActionHandler(coroutineScope, submitFormDelegate, focusStateRepository, viewState));
  }
}
