/*
 * Supplies SetLoadingStateActionHandler instances to Dagger from a
 * DynamicUILocalActionHandlerModule and a LoadingStateRepository provider. get() resolves the
 * repository when a handler is requested, passes it to the module's provide method and rejects a
 * null result. The static create and provide methods give the same construction path without
 * building the factory by hand.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.actions.local.SetLoadingStateActionHandler;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;

public final class DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory implements Factory<SetLoadingStateActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Stored as a provider rather than a repository, so nothing is resolved when the factory is
   * built; each get() call asks it again.
   */
  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  public DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider) {
    this.module = module;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
  }

  @Override
  public SetLoadingStateActionHandler get() {
    return provideSetLoadingStateActionHandler(module, loadingStateRepositoryProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideSetLoadingStateActionHandlerFactory(module, loadingStateRepositoryProvider);
  }

  public static SetLoadingStateActionHandler provideSetLoadingStateActionHandler(
      DynamicUILocalActionHandlerModule instance,
      LoadingStateRepository loadingStateRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() yields either a non-null handler or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSetLoadingStateActionHandler(loadingStateRepository));
  }
}
