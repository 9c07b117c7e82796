/*
 * Exposes a StateFlow of DynamicUILoadingState. get() resolves a LoadingStateRepository from its
 * provider and passes it to DynamicUIStateModule.provideLoadingState, which returns the flow. A
 * null result is rejected. Because it is a StateFlow, collectors always see a current value.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;

public final class DynamicUIStateModule_ProvideLoadingStateFactory implements Factory<StateFlow<DynamicUILoadingState>> {
  private final DynamicUIStateModule module;

  /**
   * Read lazily, so building the loading-state repository and its four inputs waits until the flow
   * is first needed.
   */
  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  public DynamicUIStateModule_ProvideLoadingStateFactory(DynamicUIStateModule module,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider) {
    this.module = module;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
  }

  @Override
  public StateFlow<DynamicUILoadingState> get() {
    // The repository is fetched through the provider each time; this factory adds no caching of
    // the flow.
    return provideLoadingState(module, loadingStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideLoadingStateFactory create(DynamicUIStateModule module,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideLoadingStateFactory(module, loadingStateRepositoryProvider);
  }

  public static StateFlow<DynamicUILoadingState> provideLoadingState(DynamicUIStateModule instance,
      LoadingStateRepository loadingStateRepository) {
    // The null check throws NullPointerException instead of handing out an absent flow.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingState(loadingStateRepository));
  }
}
