/*
 * Supplies a CloseEditorActionHandler by passing an EditorStateRepository, resolved from its
 * provider at get time, to DynamicUIEditorActionHandlerModule.provideCloseEditorActionHandler. The
 * editor and select-item factories beside it take this same handler type as a dependency.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;

public final class DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory implements Factory<CloseEditorActionHandler> {
  private final DynamicUIEditorActionHandlerModule module;

  private final Provider<EditorStateRepository> editorStateRepositoryProvider;

  public DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory(
      DynamicUIEditorActionHandlerModule module,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    this.module = module;
    this.editorStateRepositoryProvider = editorStateRepositoryProvider;
  }

  @Override
  public CloseEditorActionHandler get() {
    // Each call resolves the repository and calls the module again, because this class keeps no
    // instance.
    return provideCloseEditorActionHandler(module, editorStateRepositoryProvider.get());
  }

  public static DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory create(
      DynamicUIEditorActionHandlerModule module,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    // Static counterpart of the constructor, taking the same two arguments.
    return new DynamicUIEditorActionHandlerModule_ProvideCloseEditorActionHandlerFactory(module, editorStateRepositoryProvider);
  }

  public static CloseEditorActionHandler provideCloseEditorActionHandler(
      DynamicUIEditorActionHandlerModule instance, EditorStateRepository editorStateRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloseEditorActionHandler(editorStateRepository));
  }
}
