/*
 * Exposes a StateFlow of DynamicUIViewState. get() resolves a ViewStateRepository from its
 * provider and passes it to DynamicUIStateModule.provideViewState. A null result is rejected. The
 * same repository type also feeds the loading-state repository, so both bindings observe view
 * state through it.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;

public final class DynamicUIStateModule_ProvideViewStateFactory implements Factory<StateFlow<DynamicUIViewState>> {
  private final DynamicUIStateModule module;

  /**
   * Held as a provider, so the repository's arguments and messages are only requested when the
   * flow is built.
   */
  private final Provider<ViewStateRepository> viewStateRepositoryProvider;

  public DynamicUIStateModule_ProvideViewStateFactory(DynamicUIStateModule module,
      Provider<ViewStateRepository> viewStateRepositoryProvider) {
    this.module = module;
    this.viewStateRepositoryProvider = viewStateRepositoryProvider;
  }

  @Override
  public StateFlow<DynamicUIViewState> get() {
    // This factory caches nothing, so each call asks the module for the flow again.
    return provideViewState(module, viewStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideViewStateFactory create(DynamicUIStateModule module,
      Provider<ViewStateRepository> viewStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideViewStateFactory(module, viewStateRepositoryProvider);
  }

  public static StateFlow<DynamicUIViewState> provideViewState(DynamicUIStateModule instance,
      ViewStateRepository viewStateRepository) {
    // Throws NullPointerException rather than handing out a null flow.
    return Preconditions.checkNotNullFromProvides(instance.provideViewState(viewStateRepository));
  }
}
