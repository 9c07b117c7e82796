/*
 * Supplies a DialogDismissedActionHandler by passing a DialogInputStateRepository to
 * DynamicUILocalActionHandlerModule. The constructor and create() only hold the module and the
 * repository provider. Each get() resolves the repository at call time and sends it through the
 * static provide method. That method calls the module and refuses a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.local.DialogDismissedActionHandler;
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory implements Factory<DialogDismissedActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Queried only inside get(); this factory never keeps the repository it returns.
   */
  private final Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider) {
    this.module = module;
    this.dialogInputStateRepositoryProvider = dialogInputStateRepositoryProvider;
  }

  @Override
  public DialogDismissedActionHandler get() {
    // Calls the module method each time, so instance reuse depends entirely on the module and the
    // provider.
    return provideDialogDismissedActionHandler(module, dialogInputStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideDialogDismissedActionHandlerFactory(module, dialogInputStateRepositoryProvider);
  }

  /**
   * Static so a caller with a repository already in hand can build the handler directly.
   */
  public static DialogDismissedActionHandler provideDialogDismissedActionHandler(
      DynamicUILocalActionHandlerModule module,
      DialogInputStateRepository dialogInputStateRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDialogDismissedActionHandler(dialogInputStateRepository));
  }
}
