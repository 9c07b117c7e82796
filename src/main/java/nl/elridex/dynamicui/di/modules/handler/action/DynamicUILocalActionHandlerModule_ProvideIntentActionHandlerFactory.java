/*
 * Supplies the intent action handler by taking an action repository and a view-model state
 * repository from their providers and passing both to the module's provider method. The
 * constructor and create() only store references. The dependencies are resolved on each get()
 * call, and a null result from the module is rejected.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.handlers.actions.local.IntentActionHandler;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory implements Factory<IntentActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider) {
    this.module = module;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
  }

  @Override
  public IntentActionHandler get() {
    // Resolves the action repository before the view-model state repository and caches neither, so
    // every call reaches the module method again.
    return provideIntentActionHandler(module, actionRepositoryProvider.get(), viewModelStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideIntentActionHandlerFactory(module, actionRepositoryProvider, viewModelStateRepositoryProvider);
  }

  public static IntentActionHandler provideIntentActionHandler(
      DynamicUILocalActionHandlerModule instance, ActionRepository actionRepository,
      ViewModelStateRepository viewModelStateRepository) {
    // Static entry point for callers that already hold both repositories. The null check turns a
    // null module result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentActionHandler(actionRepository, viewModelStateRepository));
  }
}
