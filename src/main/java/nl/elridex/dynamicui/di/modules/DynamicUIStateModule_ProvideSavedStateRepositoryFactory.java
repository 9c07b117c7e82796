/*
 * Supplies a SavedStateRepository built from a DynamicUIFragment. get() resolves the fragment
 * through its provider and passes it to DynamicUIStateModule.provideSavedStateRepository. A null
 * result is rejected. The repository can only be created once the fragment instance is available
 * in the graph.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository;
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment;

public final class DynamicUIStateModule_ProvideSavedStateRepositoryFactory implements Factory<SavedStateRepository> {
  private final DynamicUIStateModule module;

  /**
   * Yields a DynamicUIFragment, which the module receives under the parameter name
   * savedStateRegistryOwner.
   */
  private final Provider<DynamicUIFragment> savedStateRegistryOwnerProvider;

  public DynamicUIStateModule_ProvideSavedStateRepositoryFactory(DynamicUIStateModule module,
      Provider<DynamicUIFragment> savedStateRegistryOwnerProvider) {
    this.module = module;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
  }

  @Override
  public SavedStateRepository get() {
    // The fragment is resolved fresh on each call, because nothing is held between calls.
    return provideSavedStateRepository(module, savedStateRegistryOwnerProvider.get());
  }

  public static DynamicUIStateModule_ProvideSavedStateRepositoryFactory create(
      DynamicUIStateModule module,
      Provider<DynamicUIFragment> savedStateRegistryOwnerProvider) {
    return new DynamicUIStateModule_ProvideSavedStateRepositoryFactory(module, savedStateRegistryOwnerProvider);
  }

  public static SavedStateRepository provideSavedStateRepository(DynamicUIStateModule instance,
      DynamicUIFragment savedStateRegistryOwner) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRepository(savedStateRegistryOwner));
  }
}
