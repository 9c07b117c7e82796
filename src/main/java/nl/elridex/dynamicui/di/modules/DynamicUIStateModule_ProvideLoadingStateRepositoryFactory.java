/*
 * Supplies a LoadingStateRepository assembled from view state, a view-state handler, view-model
 * state and view-model messages. get() resolves the four providers and forwards the results to
 * DynamicUIStateModule.provideLoadingStateRepository. The returned repository is null-checked.
 * Each of the four bindings must be available in the graph, and resolving one may in turn trigger
 * the construction of its own dependencies.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIStateModule_ProvideLoadingStateRepositoryFactory implements Factory<LoadingStateRepository> {
  private final DynamicUIStateModule module;

  /**
   * Source of the ViewStateRepository, which is also what the view-state StateFlow binding reads
   * from.
   */
  private final Provider<ViewStateRepository> viewStateRepositoryProvider;

  /**
   * Source of the ViewStateHandler, which its own factory builds from a DynamicUIViewStateReducer.
   */
  private final Provider<ViewStateHandler> viewStateHandlerProvider;

  /**
   * Source of the ViewModelStateRepository, which is built from fragment arguments, saved state
   * and view events.
   */
  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  /**
   * Source of the ViewModelMessages, which the view-state repository also takes.
   */
  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  public DynamicUIStateModule_ProvideLoadingStateRepositoryFactory(DynamicUIStateModule module,
      Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    this.module = module;
    this.viewStateRepositoryProvider = viewStateRepositoryProvider;
    this.viewStateHandlerProvider = viewStateHandlerProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
  }

  @Override
  public LoadingStateRepository get() {
    // Arguments are evaluated left to right, so resolution order is view state, then the handler,
    // then view-model state, then messages. A failure in an earlier provider stops the later ones
    // from being called.
    return provideLoadingStateRepository(module, viewStateRepositoryProvider.get(), viewStateHandlerProvider.get(), viewModelStateRepositoryProvider.get(), viewModelMessagesProvider.get());
  }

  public static DynamicUIStateModule_ProvideLoadingStateRepositoryFactory create(
      DynamicUIStateModule module, Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    return new DynamicUIStateModule_ProvideLoadingStateRepositoryFactory(module, viewStateRepositoryProvider, viewStateHandlerProvider, viewModelStateRepositoryProvider, viewModelMessagesProvider);
  }

  public static LoadingStateRepository provideLoadingStateRepository(DynamicUIStateModule instance,
      ViewStateRepository viewStateRepository, ViewStateHandler viewStateHandler,
      ViewModelStateRepository viewModelStateRepository, ViewModelMessages viewModelMessages) {
    // Throws NullPointerException if the module returns null, so dependents such as the
    // loading-state flow binding never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingStateRepository(viewStateRepository, viewStateHandler, viewModelStateRepository, viewModelMessages));
  }
}
