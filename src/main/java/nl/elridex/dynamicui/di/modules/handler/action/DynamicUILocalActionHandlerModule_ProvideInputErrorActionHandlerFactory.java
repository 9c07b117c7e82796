/*
 * Supplies an InputErrorDisplayedActionHandler by passing an InputErrorDisplayedStateRepository to
 * DynamicUILocalActionHandlerModule. The handler type and the module method name,
 * provideInputErrorActionHandler, differ. The constructor and create() store the module and the
 * repository provider. get() resolves the repository at call time and routes it through the static
 * provide method, which rejects a null result.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.local.InputErrorDisplayedActionHandler;
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory implements Factory<InputErrorDisplayedActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Queried inside get() only; the repository is not retained by this factory.
   */
  private final Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider) {
    this.module = module;
    this.inputErrorDisplayedStateRepositoryProvider = inputErrorDisplayedStateRepositoryProvider;
  }

  @Override
  public InputErrorDisplayedActionHandler get() {
    // Calls the module method on every request, so reuse of the handler is decided by the module,
    // not here.
    return provideInputErrorActionHandler(module, inputErrorDisplayedStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideInputErrorActionHandlerFactory(module, inputErrorDisplayedStateRepositoryProvider);
  }

  /**
   * Static so a caller already holding the repository can skip the Provider indirection.
   */
  public static InputErrorDisplayedActionHandler provideInputErrorActionHandler(
      DynamicUILocalActionHandlerModule module,
      InputErrorDisplayedStateRepository inputErrorDisplayedStateRepository) {
    // Throws NullPointerException when the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideInputErrorActionHandler(inputErrorDisplayedStateRepository));
  }
}
