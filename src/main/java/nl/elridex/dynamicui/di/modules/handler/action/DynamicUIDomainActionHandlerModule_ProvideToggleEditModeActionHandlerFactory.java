/*
 * Supplies a ToggleEditModeActionHandler built from a coroutine scope, the view-state StateFlow
 * and an EditorStateRepository. Each is resolved from its provider when get runs and passed to the
 * module's provideToggleEditModeActionHandler. The handler receives the flow object itself rather
 * than a value read from it, so its value property keeps reflecting later view-state updates.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.dynamicui.core.handlers.actions.editor.ToggleEditModeActionHandler;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;

public final class DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory implements Factory<ToggleEditModeActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Yields the StateFlow, not a DynamicUIViewState, so what state the handler sees depends on when
   * it reads the flow, not on when get was called.
   */
  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  private final Provider<EditorStateRepository> editorStateRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewStateProvider = viewStateProvider;
    this.editorStateRepositoryProvider = editorStateRepositoryProvider;
  }

  @Override
  public ToggleEditModeActionHandler get() {
    // Resolution order is scope, then view state, then editor repository; an exception from an
    // earlier provider skips the later ones and the module call.
    return provideToggleEditModeActionHandler(module, coroutineScopeProvider.get(), viewStateProvider.get(), editorStateRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideToggleEditModeActionHandlerFactory(module, coroutineScopeProvider, viewStateProvider, editorStateRepositoryProvider);
  }

  public static ToggleEditModeActionHandler provideToggleEditModeActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      StateFlow<DynamicUIViewState> viewState,
      EditorStateRepository editorStateRepository) {
    // A null result from the module method is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideToggleEditModeActionHandler(coroutineScope, viewState, editorStateRepository));
  }
}
