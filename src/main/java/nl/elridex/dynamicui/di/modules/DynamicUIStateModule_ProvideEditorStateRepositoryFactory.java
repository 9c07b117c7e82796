/*
 * Wraps the state module's no-argument method that creates the editor-state repository and rejects
 * a null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;

public final class DynamicUIStateModule_ProvideEditorStateRepositoryFactory implements Factory<EditorStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideEditorStateRepositoryFactory(DynamicUIStateModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call without caching, so repeated calls return whatever the module produces
   * each time.
   */
  @Override
  public EditorStateRepository get() {
    return provideEditorStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideEditorStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideEditorStateRepositoryFactory(module);
  }

  public static EditorStateRepository provideEditorStateRepository(DynamicUIStateModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEditorStateRepository());
  }
}
