/*
 * Supplies an InputChangeActionHandler from four collaborators passed to
 * DynamicUILocalActionHandlerModule: an ActionRepository, a CoroutineScope, an
 * InputStateRepository and a DialogInputStateRepository. The module and four providers are stored
 * at construction, and nothing is resolved until get(). get() then queries the providers from left
 * to right in field order and forwards the results through the static provide method. That method
 * calls the module and refuses a null handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.InputChangeActionHandler;
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository;
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory implements Factory<InputChangeActionHandler> {
  /**
   * Target of every provide call from this factory.
   */
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Resolved first in get(); if it throws, the remaining three providers are not queried.
   */
  private final Provider<ActionRepository> actionRepositoryProvider;

  /**
   * Resolved second. Its value reaches the module as the second argument,
   * inputChangeCoroutineScope.
   */
  private final Provider<CoroutineScope> inputChangeCoroutineScopeProvider;

  /**
   * Resolved third, before the dialog input state provider.
   */
  private final Provider<InputStateRepository> inputStateRepositoryProvider;

  /**
   * Resolved last on each get().
   */
  private final Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<CoroutineScope> inputChangeCoroutineScopeProvider,
      Provider<InputStateRepository> inputStateRepositoryProvider,
      Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider) {
    // Only records references; building the factory queries no provider.
    this.module = module;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.inputChangeCoroutineScopeProvider = inputChangeCoroutineScopeProvider;
    this.inputStateRepositoryProvider = inputStateRepositoryProvider;
    this.dialogInputStateRepositoryProvider = dialogInputStateRepositoryProvider;
  }

  @Override
  public InputChangeActionHandler get() {
    // Every call re-queries all four providers and calls the module again. This factory keeps no
    // handler or collaborator between calls.
    return provideInputChangeActionHandler(module, actionRepositoryProvider.get(), inputChangeCoroutineScopeProvider.get(), inputStateRepositoryProvider.get(), dialogInputStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<CoroutineScope> inputChangeCoroutineScopeProvider,
      Provider<InputStateRepository> inputStateRepositoryProvider,
      Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider) {
    // Produces the same object as the constructor given the same arguments in the same order.
    return new DynamicUILocalActionHandlerModule_ProvideInputChangeActionHandlerFactory(module, actionRepositoryProvider, inputChangeCoroutineScopeProvider, inputStateRepositoryProvider, dialogInputStateRepositoryProvider);
  }

  public static InputChangeActionHandler provideInputChangeActionHandler(
      DynamicUILocalActionHandlerModule module, ActionRepository actionRepository,
      CoroutineScope inputChangeCoroutineScope,
      InputStateRepository inputStateRepository,
      DialogInputStateRepository dialogInputStateRepository) {
    // The two repository arguments have different types, so swapping them would not compile.
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideInputChangeActionHandler(actionRepository, inputChangeCoroutineScope, inputStateRepository, dialogInputStateRepository));
  }
}
