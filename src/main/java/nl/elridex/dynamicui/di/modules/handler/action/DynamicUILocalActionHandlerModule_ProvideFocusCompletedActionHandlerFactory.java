/*
 * Supplies a FocusCompletedActionHandler by passing a FocusStateRepository to
 * DynamicUILocalActionHandlerModule. Construction only keeps the module and the repository
 * provider. get() resolves the repository per call and goes through the static provide method,
 * which calls the module and fails on a null handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.local.FocusCompletedActionHandler;
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory implements Factory<FocusCompletedActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Queried on each get() and not stored here.
   */
  private final Provider<FocusStateRepository> focusStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<FocusStateRepository> focusStateRepositoryProvider) {
    this.module = module;
    this.focusStateRepositoryProvider = focusStateRepositoryProvider;
  }

  @Override
  public FocusCompletedActionHandler get() {
    // The module method runs on every call, because this factory holds no handler.
    return provideFocusCompletedActionHandler(module, focusStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<FocusStateRepository> focusStateRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideFocusCompletedActionHandlerFactory(module, focusStateRepositoryProvider);
  }

  public static FocusCompletedActionHandler provideFocusCompletedActionHandler(
      DynamicUILocalActionHandlerModule module, FocusStateRepository focusStateRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFocusCompletedActionHandler(focusStateRepository));
  }
}
