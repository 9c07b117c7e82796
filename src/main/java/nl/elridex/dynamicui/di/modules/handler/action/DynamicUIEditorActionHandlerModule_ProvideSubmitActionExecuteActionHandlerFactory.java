/*
 * Supplies a SubmitActionExecuteActionHandler from a coroutine scope, a DynamicUIEditorDelegate
 * and a Flow of EditorState. Each is resolved from its provider inside get and passed to the
 * module's provideSubmitActionExecuteActionHandler. The editor state arrives as a Flow, so the
 * handler gets a stream to collect rather than a single state value.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate;
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionExecuteActionHandler;
import nl.elridex.dynamicui.core.state.editorstate.EditorState;

public final class DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory implements Factory<SubmitActionExecuteActionHandler> {
  private final DynamicUIEditorActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DynamicUIEditorDelegate> editorDelegateProvider;

  /**
   * Holds a provider of the Flow itself; this class never reads or collects any EditorState.
   */
  private final Provider<Flow<EditorState>> editorStateProvider;

  public DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory(
      DynamicUIEditorActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DynamicUIEditorDelegate> editorDelegateProvider,
      Provider<Flow<EditorState>> editorStateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.editorDelegateProvider = editorDelegateProvider;
    this.editorStateProvider = editorStateProvider;
  }

  @Override
  public SubmitActionExecuteActionHandler get() {
    // Scope, delegate, then editor-state flow are resolved in that order on every call. Nothing is
    // cached, and an exception from an earlier provider prevents the later ones.
    return provideSubmitActionExecuteActionHandler(module, coroutineScopeProvider.get(), editorDelegateProvider.get(), editorStateProvider.get());
  }

  public static DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory create(
      DynamicUIEditorActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DynamicUIEditorDelegate> editorDelegateProvider,
      Provider<Flow<EditorState>> editorStateProvider) {
    return new DynamicUIEditorActionHandlerModule_ProvideSubmitActionExecuteActionHandlerFactory(module, coroutineScopeProvider, editorDelegateProvider, editorStateProvider);
  }

  public static SubmitActionExecuteActionHandler provideSubmitActionExecuteActionHandler(
      DynamicUIEditorActionHandlerModule instance, CoroutineScope coroutineScope,
      DynamicUIEditorDelegate editorDelegate, Flow<EditorState> editorState) {
    // A null handler from the module method produces a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitActionExecuteActionHandler(coroutineScope, editorDelegate, editorState));
  }
}
