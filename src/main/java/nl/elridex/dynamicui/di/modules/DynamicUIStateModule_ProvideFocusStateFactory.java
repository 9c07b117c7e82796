/*
 * Derives a flow of focus state from a focus-state repository by calling the state module's
 * provides method. The repository provider is resolved only inside get(). The flow type matches
 * the focus-state input of the view-state reducer factory.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.state.focusstate.FocusState;
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository;

public final class DynamicUIStateModule_ProvideFocusStateFactory implements Factory<Flow<FocusState>> {
  private final DynamicUIStateModule module;

  private final Provider<FocusStateRepository> focusStateRepositoryProvider;

  public DynamicUIStateModule_ProvideFocusStateFactory(DynamicUIStateModule module,
      Provider<FocusStateRepository> focusStateRepositoryProvider) {
    this.module = module;
    this.focusStateRepositoryProvider = focusStateRepositoryProvider;
  }

  /**
   * Each call resolves the repository afresh and asks the module for a flow again, with nothing
   * cached here.
   */
  @Override
  public Flow<FocusState> get() {
    return provideFocusState(module, focusStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideFocusStateFactory create(DynamicUIStateModule module,
      Provider<FocusStateRepository> focusStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideFocusStateFactory(module, focusStateRepositoryProvider);
  }

  public static Flow<FocusState> provideFocusState(DynamicUIStateModule module,
      FocusStateRepository focusStateRepository) {
    // A null flow from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFocusState(focusStateRepository));
  }
}
