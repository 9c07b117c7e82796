/*
 * Supplies a SwipeActivationThresholdReachedActionHandler by giving a ViewEventRepository to
 * DynamicUIEditorActionHandlerModule. Construction only records the module and the repository
 * provider. Each get() resolves the repository at that moment and forwards it through the static
 * provide method. That method calls the module and fails on a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.editor.SwipeActivationThresholdReachedActionHandler;

public final class DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory implements Factory<SwipeActivationThresholdReachedActionHandler> {
  private final DynamicUIEditorActionHandlerModule module;

  /**
   * Read only inside get(), so a failure in this provider appears when a handler is requested, not
   * when the factory is built.
   */
  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory(
      DynamicUIEditorActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public SwipeActivationThresholdReachedActionHandler get() {
    // Caches nothing here: every call asks the provider for a repository and then calls the module
    // method.
    return provideSwipeActivationThresholdReachedActionHandler(module, viewEventRepositoryProvider.get());
  }

  public static DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory create(
      DynamicUIEditorActionHandlerModule module,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    return new DynamicUIEditorActionHandlerModule_ProvideSwipeActivationThresholdReachedActionHandlerFactory(module, viewEventRepositoryProvider);
  }

  /**
   * Static so a caller that already holds a ViewEventRepository can build the handler without
   * going through a Provider.
   */
  public static SwipeActivationThresholdReachedActionHandler provideSwipeActivationThresholdReachedActionHandler(
      DynamicUIEditorActionHandlerModule module, ViewEventRepository viewEventRepository) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSwipeActivationThresholdReachedActionHandler(viewEventRepository));
  }
}
