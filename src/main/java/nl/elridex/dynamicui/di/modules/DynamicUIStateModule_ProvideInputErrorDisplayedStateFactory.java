/*
 * Exposes whether input errors are displayed as a flow, by giving an input-error-displayed
 * repository to the state module's provides method. The repository is taken from its provider only
 * when get() runs, so building this factory creates nothing. The flow type matches the
 * input-error-displayed input of the view-state reducer factory.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState;
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository;

public final class DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory implements Factory<Flow<InputErrorDisplayedState>> {
  private final DynamicUIStateModule module;

  private final Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider;

  public DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory(DynamicUIStateModule module,
      Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider) {
    this.module = module;
    this.inputErrorDisplayedStateRepositoryProvider = inputErrorDisplayedStateRepositoryProvider;
  }

  /**
   * Each call resolves the repository and asks the module again. Whether consumers share one flow
   * depends on the module and on the repository's provider.
   */
  @Override
  public Flow<InputErrorDisplayedState> get() {
    return provideInputErrorDisplayedState(module, inputErrorDisplayedStateRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it simply stores the module and the repository provider.
   */
  public static DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory create(
      DynamicUIStateModule module,
      Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideInputErrorDisplayedStateFactory(module, inputErrorDisplayedStateRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the repository obtain the flow without a factory instance. It
   * performs the same module call and null check that get() relies on.
   */
  public static Flow<InputErrorDisplayedState> provideInputErrorDisplayedState(
      DynamicUIStateModule module,
      InputErrorDisplayedStateRepository inputErrorDisplayedStateRepository) {
    // A null flow from the module becomes a NullPointerException here rather than reaching the
    // reducer.
    return Preconditions.checkNotNullFromProvides(module.provideInputErrorDisplayedState(inputErrorDisplayedStateRepository));
  }
}
