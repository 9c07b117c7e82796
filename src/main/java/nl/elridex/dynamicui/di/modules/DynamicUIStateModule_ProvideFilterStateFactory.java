/*
 * Turns a filter-state repository into a flow of filter state through the state module. The
 * repository is fetched from its provider only when get() runs. The resulting flow type matches
 * the filter-state input taken by the view-state reducer factory.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.dynamicui.core.state.filterstate.FilterState;
import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository;

public final class DynamicUIStateModule_ProvideFilterStateFactory implements Factory<Flow<FilterState>> {
  private final DynamicUIStateModule module;

  private final Provider<FilterStateRepository> filterStateRepositoryProvider;

  public DynamicUIStateModule_ProvideFilterStateFactory(DynamicUIStateModule module,
      Provider<FilterStateRepository> filterStateRepositoryProvider) {
    this.module = module;
    this.filterStateRepositoryProvider = filterStateRepositoryProvider;
  }

  /**
   * No value is stored between calls. Each call resolves the repository again and reruns the
   * module method.
   */
  @Override
  public Flow<FilterState> get() {
    return provideFilterState(module, filterStateRepositoryProvider.get());
  }

  public static DynamicUIStateModule_ProvideFilterStateFactory create(DynamicUIStateModule module,
      Provider<FilterStateRepository> filterStateRepositoryProvider) {
    return new DynamicUIStateModule_ProvideFilterStateFactory(module, filterStateRepositoryProvider);
  }

  public static Flow<FilterState> provideFilterState(DynamicUIStateModule module,
      FilterStateRepository filterStateRepository) {
    // Throws NullPointerException if the module returns null instead of a flow.
    return Preconditions.checkNotNullFromProvides(module.provideFilterState(filterStateRepository));
  }
}
