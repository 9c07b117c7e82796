/*
 * Provides a SetValuesActionHandler made by the module from an InputStateRepository. That
 * repository comes from its provider on every get(), and the module's result is returned only if
 * it is non-null.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.domain.SetValuesActionHandler;
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;

public final class DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory implements Factory<SetValuesActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<InputStateRepository> inputStateRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<InputStateRepository> inputStateRepositoryProvider) {
    this.module = module;
    this.inputStateRepositoryProvider = inputStateRepositoryProvider;
  }

  @Override
  public SetValuesActionHandler get() {
    // Because the repository is looked up per call, the handler sees whatever instance the
    // provider currently yields, and the factory holds no handler of its own.
    return provideSetValuesActionHandler(module, inputStateRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<InputStateRepository> inputStateRepositoryProvider) {
    // Static form of the constructor, taking the same two arguments in the same order.
    return new DynamicUIDomainActionHandlerModule_ProvideSetValuesActionHandlerFactory(module, inputStateRepositoryProvider);
  }

  public static SetValuesActionHandler provideSetValuesActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      InputStateRepository inputStateRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null handler
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSetValuesActionHandler(inputStateRepository));
  }
}
