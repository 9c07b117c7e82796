/*
 * Builds the Flow of InputChangeAction lists for the dependency graph. get() pulls an
 * InputStateRepository from its provider and passes it to DynamicUIStateModule.provideInputState.
 * The resulting flow is returned only if it is non-null. The repository therefore has to be
 * resolvable before the flow can exist.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.coreui.model.LocalAction;
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;

public final class DynamicUIStateModule_ProvideInputStateFactory implements Factory<Flow<List<LocalAction.InputChangeAction>>> {
  private final DynamicUIStateModule module;

  /**
   * Resolved on every get() rather than in the constructor, so the repository is only requested
   * when the flow is.
   */
  private final Provider<InputStateRepository> inputStateRepositoryProvider;

  public DynamicUIStateModule_ProvideInputStateFactory(DynamicUIStateModule module,
      Provider<InputStateRepository> inputStateRepositoryProvider) {
    this.module = module;
    this.inputStateRepositoryProvider = inputStateRepositoryProvider;
  }

  @Override
  public Flow<List<LocalAction.InputChangeAction>> get() {
    return provideInputState(module, inputStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideInputStateFactory create(DynamicUIStateModule module,
      Provider<InputStateRepository> inputStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideInputStateFactory(module, inputStateRepositoryProvider);
  }

  public static Flow<List<LocalAction.InputChangeAction>> provideInputState(DynamicUIStateModule instance,
      InputStateRepository inputStateRepository) {
    // The static form lets callers that already hold a repository skip the provider. It applies
    // the same null check, which throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInputState(inputStateRepository));
  }
}
