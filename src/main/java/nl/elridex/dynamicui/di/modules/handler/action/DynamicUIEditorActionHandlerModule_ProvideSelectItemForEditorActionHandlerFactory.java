/*
 * Supplies a SelectItemForEditorActionHandler from a coroutine scope, a CloseEditorActionHandler
 * and an EditorStateRepository. All three are resolved from providers at get time and handed to
 * the module's provideSelectItemForEditorActionHandler. The close-editor dependency is the same
 * type the close-editor factory produces, while how the select-item handler uses it is decided in
 * the module method and the handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SelectItemForEditorActionHandler;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;

public final class DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory implements Factory<SelectItemForEditorActionHandler> {
  private final DynamicUIEditorActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Resolved on each get, so the provider is called whenever this factory produces a handler;
   * whether that yields a new CloseEditorActionHandler depends on the provider.
   */
  private final Provider<CloseEditorActionHandler> closeEditorActionHandlerProvider;

  private final Provider<EditorStateRepository> editorStateRepositoryProvider;

  /**
   * Only stores references; none of the three providers is called here.
   */
  public DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory(
      DynamicUIEditorActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CloseEditorActionHandler> closeEditorActionHandlerProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.closeEditorActionHandlerProvider = closeEditorActionHandlerProvider;
    this.editorStateRepositoryProvider = editorStateRepositoryProvider;
  }

  @Override
  public SelectItemForEditorActionHandler get() {
    // Resolution order is scope, then close-editor handler, then repository; a throw from one
    // stops the rest and the module call.
    return provideSelectItemForEditorActionHandler(module, coroutineScopeProvider.get(), closeEditorActionHandlerProvider.get(), editorStateRepositoryProvider.get());
  }

  public static DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory create(
      DynamicUIEditorActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CloseEditorActionHandler> closeEditorActionHandlerProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider) {
    return new DynamicUIEditorActionHandlerModule_ProvideSelectItemForEditorActionHandlerFactory(module, coroutineScopeProvider, closeEditorActionHandlerProvider, editorStateRepositoryProvider);
  }

  public static SelectItemForEditorActionHandler provideSelectItemForEditorActionHandler(
      DynamicUIEditorActionHandlerModule instance, CoroutineScope coroutineScope,
      CloseEditorActionHandler closeEditorActionHandler,
      EditorStateRepository editorStateRepository) {
    // Throws NullPointerException when the module method returns null, and otherwise returns the
    // handler unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectItemForEditorActionHandler(coroutineScope, closeEditorActionHandler, editorStateRepository));
  }
}
