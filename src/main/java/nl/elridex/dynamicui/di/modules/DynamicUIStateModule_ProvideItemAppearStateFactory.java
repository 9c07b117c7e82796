/*
 * Builds the Flow of ItemAppearState for the dependency graph. get() first resolves an
 * ItemAppearStateRepository from its provider, then hands it to
 * DynamicUIStateModule.provideItemAppearState. The returned flow is null-checked before it is
 * handed out. The repository is resolved again on every call, so any sharing of one instance comes
 * from the provider.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState;
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository;

public final class DynamicUIStateModule_ProvideItemAppearStateFactory implements Factory<Flow<ItemAppearState>> {
  private final DynamicUIStateModule module;

  /**
   * Stored as a provider rather than an instance, so resolving the repository is deferred until
   * get() runs.
   */
  private final Provider<ItemAppearStateRepository> itemAppearStateRepositoryProvider;

  public DynamicUIStateModule_ProvideItemAppearStateFactory(DynamicUIStateModule module,
      Provider<ItemAppearStateRepository> itemAppearStateRepositoryProvider) {
    this.module = module;
    this.itemAppearStateRepositoryProvider = itemAppearStateRepositoryProvider;
  }

  @Override
  public Flow<ItemAppearState> get() {
    // Delegates to the static method so that both entry points share one null check.
    return provideItemAppearState(module, itemAppearStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideItemAppearStateFactory create(
      DynamicUIStateModule module,
      Provider<ItemAppearStateRepository> itemAppearStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideItemAppearStateFactory(module, itemAppearStateRepositoryProvider);
  }

  public static Flow<ItemAppearState> provideItemAppearState(DynamicUIStateModule instance,
      ItemAppearStateRepository itemAppearStateRepository) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemAppearState(itemAppearStateRepository));
  }
}
