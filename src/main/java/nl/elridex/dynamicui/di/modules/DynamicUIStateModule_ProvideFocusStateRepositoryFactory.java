/*
 * Wraps the state module's no-argument method that creates the focus-state repository and rejects
 * a null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository;

public final class DynamicUIStateModule_ProvideFocusStateRepositoryFactory implements Factory<FocusStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideFocusStateRepositoryFactory(DynamicUIStateModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call. Sharing one repository depends on the module or on whatever wraps
   * this factory.
   */
  @Override
  public FocusStateRepository get() {
    return provideFocusStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideFocusStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideFocusStateRepositoryFactory(module);
  }

  public static FocusStateRepository provideFocusStateRepository(DynamicUIStateModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFocusStateRepository());
  }
}
