/*
 * Supplies a SubmitActionSwipeActionHandler on request by passing a DynamicUIEditorDelegate to
 * DynamicUIEditorActionHandlerModule. The constructor and create() only store the module and the
 * delegate provider. Nothing is resolved until get(), which pulls a delegate and hands it, with
 * the module, to the static provide method; that method rejects a null result from the module.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate;
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionSwipeActionHandler;

public final class DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory implements Factory<SubmitActionSwipeActionHandler> {
  private final DynamicUIEditorActionHandlerModule module;

  /**
   * Queried again on every get(), so the delegate is obtained when a handler is requested, not
   * when this factory is built.
   */
  private final Provider<DynamicUIEditorDelegate> editorDelegateProvider;

  public DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory(
      DynamicUIEditorActionHandlerModule module,
      Provider<DynamicUIEditorDelegate> editorDelegateProvider) {
    this.module = module;
    this.editorDelegateProvider = editorDelegateProvider;
  }

  @Override
  public SubmitActionSwipeActionHandler get() {
    // This factory keeps no handler of its own, so each call reaches the module method again.
    return provideSubmitActionSwipeActionHandler(module, editorDelegateProvider.get());
  }

  public static DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory create(
      DynamicUIEditorActionHandlerModule module,
      Provider<DynamicUIEditorDelegate> editorDelegateProvider) {
    return new DynamicUIEditorActionHandlerModule_ProvideSubmitActionSwipeActionHandlerFactory(module, editorDelegateProvider);
  }

  public static SubmitActionSwipeActionHandler provideSubmitActionSwipeActionHandler(
      DynamicUIEditorActionHandlerModule module, DynamicUIEditorDelegate editorDelegate) {
    // If the module method returns null, this throws NullPointerException instead of passing a
    // null handler to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSubmitActionSwipeActionHandler(editorDelegate));
  }
}
