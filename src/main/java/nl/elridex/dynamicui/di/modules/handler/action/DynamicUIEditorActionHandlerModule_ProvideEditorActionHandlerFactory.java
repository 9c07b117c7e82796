/*
 * Assembles the top-level EditorActionHandler from five editor sub-handlers: close-editor,
 * select-item, submit-action execute, submit-action swipe and swipe-activation-threshold-reached.
 * get resolves all five from their providers and passes them to the module's
 * provideEditorActionHandler, which builds the combined handler. This class only wires them
 * together and rejects a null result. Because the sub-handlers are resolved inside get, creating
 * this factory creates none of them.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.EditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SelectItemForEditorActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionExecuteActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionSwipeActionHandler;
import nl.elridex.dynamicui.core.handlers.actions.editor.SwipeActivationThresholdReachedActionHandler;

public final class DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory implements Factory<EditorActionHandler> {
  /**
   * The module whose provideEditorActionHandler combines the five sub-handlers; it is used on
   * every get.
   */
  private final DynamicUIEditorActionHandlerModule module;

  /**
   * The select-item handler also depends on the CloseEditorActionHandler type, so whether both
   * receive one instance depends on how these providers are bound, not on this class.
   */
  private final Provider<CloseEditorActionHandler> closeEditorActionHandlerProvider;

  private final Provider<SelectItemForEditorActionHandler> selectItemForEditorActionHandlerProvider;

  private final Provider<SubmitActionExecuteActionHandler> submitActionExecuteActionHandlerProvider;

  private final Provider<SubmitActionSwipeActionHandler> submitActionSwipeActionHandlerProvider;

  private final Provider<SwipeActivationThresholdReachedActionHandler> swipeActivationThresholdReachedActionHandlerProvider;

  /**
   * Stores the module and the five providers without calling any of them.
   */
  public DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory(
      DynamicUIEditorActionHandlerModule module,
      Provider<CloseEditorActionHandler> closeEditorActionHandlerProvider,
      Provider<SelectItemForEditorActionHandler> selectItemForEditorActionHandlerProvider,
      Provider<SubmitActionExecuteActionHandler> submitActionExecuteActionHandlerProvider,
      Provider<SubmitActionSwipeActionHandler> submitActionSwipeActionHandlerProvider,
      Provider<SwipeActivationThresholdReachedActionHandler> swipeActivationThresholdReachedActionHandlerProvider) {
    this.module = module;
    this.closeEditorActionHandlerProvider = closeEditorActionHandlerProvider;
    this.selectItemForEditorActionHandlerProvider = selectItemForEditorActionHandlerProvider;
    this.submitActionExecuteActionHandlerProvider = submitActionExecuteActionHandlerProvider;
    this.submitActionSwipeActionHandlerProvider = submitActionSwipeActionHandlerProvider;
    this.swipeActivationThresholdReachedActionHandlerProvider = swipeActivationThresholdReachedActionHandlerProvider;
  }

  @Override
  public EditorActionHandler get() {
    // Sub-handlers are fetched in the order close, select, execute, swipe, threshold. If one
    // provider throws, the later ones are not resolved and the module method is never reached. No
    // result is kept, so a second call asks every provider and the module again.
    return provideEditorActionHandler(module, closeEditorActionHandlerProvider.get(), selectItemForEditorActionHandlerProvider.get(), submitActionExecuteActionHandlerProvider.get(), submitActionSwipeActionHandlerProvider.get(), swipeActivationThresholdReachedActionHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, as a static entry point that takes the same six arguments.
   */
  public static DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory create(
      DynamicUIEditorActionHandlerModule module,
      Provider<CloseEditorActionHandler> closeEditorActionHandlerProvider,
      Provider<SelectItemForEditorActionHandler> selectItemForEditorActionHandlerProvider,
      Provider<SubmitActionExecuteActionHandler> submitActionExecuteActionHandlerProvider,
      Provider<SubmitActionSwipeActionHandler> submitActionSwipeActionHandlerProvider,
      Provider<SwipeActivationThresholdReachedActionHandler> swipeActivationThresholdReachedActionHandlerProvider) {
    return new DynamicUIEditorActionHandlerModule_ProvideEditorActionHandlerFactory(module, closeEditorActionHandlerProvider, selectItemForEditorActionHandlerProvider, submitActionExecuteActionHandlerProvider, submitActionSwipeActionHandlerProvider, swipeActivationThresholdReachedActionHandlerProvider);
  }

  /**
   * Can be called directly with already-built sub-handlers, bypassing the providers; the arguments
   * go to the module method in the order they arrive here.
   */
  public static EditorActionHandler provideEditorActionHandler(
      DynamicUIEditorActionHandlerModule instance,
      CloseEditorActionHandler closeEditorActionHandler,
      SelectItemForEditorActionHandler selectItemForEditorActionHandler,
      SubmitActionExecuteActionHandler submitActionExecuteActionHandler,
      SubmitActionSwipeActionHandler submitActionSwipeActionHandler,
      SwipeActivationThresholdReachedActionHandler swipeActivationThresholdReachedActionHandler) {
    // A null EditorActionHandler from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEditorActionHandler(closeEditorActionHandler, selectItemForEditorActionHandler, submitActionExecuteActionHandler, submitActionSwipeActionHandler, swipeActivationThresholdReachedActionHandler));
  }
}
