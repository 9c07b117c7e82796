/*
 * Builds SetValuesLocalActionHandler objects for Dagger from a DynamicUILocalActionHandlerModule
 * and an InputStateRepository provider. Each get() call fetches the repository, passes it to the
 * module's provideSetValuesLocalActionHandler and returns the checked result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.local.SetValuesLocalActionHandler;
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory implements Factory<SetValuesLocalActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  private final Provider<InputStateRepository> inputStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<InputStateRepository> inputStateRepositoryProvider) {
    this.module = module;
    this.inputStateRepositoryProvider = inputStateRepositoryProvider;
  }

  @Override
  public SetValuesLocalActionHandler get() {
    // No result is kept in this class, so two get() calls invoke the module method twice; whether
    // they yield one shared handler is up to that method.
    return provideSetValuesLocalActionHandler(module, inputStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<InputStateRepository> inputStateRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideSetValuesLocalActionHandlerFactory(module, inputStateRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold an InputStateRepository; it skips the
   * provider but applies the same non-null check as get().
   */
  public static SetValuesLocalActionHandler provideSetValuesLocalActionHandler(
      DynamicUILocalActionHandlerModule instance,
      InputStateRepository inputStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetValuesLocalActionHandler(inputStateRepository));
  }
}
