/*
 * Wraps the state module's no-argument method that creates the filter-state repository and rejects
 * a null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository;

public final class DynamicUIStateModule_ProvideFilterStateRepositoryFactory implements Factory<FilterStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideFilterStateRepositoryFactory(DynamicUIStateModule module) {
    this.module = module;
  }

  /**
   * Every call delegates straight to the module. Reuse of one repository must come from the module
   * or from whatever wraps this factory.
   */
  @Override
  public FilterStateRepository get() {
    return provideFilterStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideFilterStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideFilterStateRepositoryFactory(module);
  }

  public static FilterStateRepository provideFilterStateRepository(DynamicUIStateModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFilterStateRepository());
  }
}
