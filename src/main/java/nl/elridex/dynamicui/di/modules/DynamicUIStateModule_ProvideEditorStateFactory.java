/*
 * Exposes the editor state as a flow by giving an editor-state repository, taken from its provider
 * at call time, to the state module's provides method. This flow type matches the editor-state
 * input of the view-state reducer factory.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.state.editorstate.EditorState;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;

public final class DynamicUIStateModule_ProvideEditorStateFactory implements Factory<Flow<EditorState>> {
  private final DynamicUIStateModule module;

  private final Provider<EditorStateRepository> editorStateRepositoryProvider;

  public DynamicUIStateModule_ProvideEditorStateFactory(DynamicUIStateModule module,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    this.module = module;
    this.editorStateRepositoryProvider = editorStateRepositoryProvider;
  }

  /**
   * Each call re-resolves the repository and asks the module again. Whether callers share one flow
   * depends on the module and on the provider behind the repository.
   */
  @Override
  public Flow<EditorState> get() {
    return provideEditorState(module, editorStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideEditorStateFactory create(DynamicUIStateModule module,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideEditorStateFactory(module, editorStateRepositoryProvider);
  }

  public static Flow<EditorState> provideEditorState(DynamicUIStateModule module,
      EditorStateRepository editorStateRepository) {
    // A null flow from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideEditorState(editorStateRepository));
  }
}
