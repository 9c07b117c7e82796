/*
 * Wraps the state module's no-argument method that creates the form-state repository and rejects a
 * null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.formstate.FormStateRepository;

public final class DynamicUIStateModule_ProvideFormStateRepositoryFactory implements Factory<FormStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideFormStateRepositoryFactory(DynamicUIStateModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call. Any single shared repository must come from the module or from
   * whatever wraps this factory.
   */
  @Override
  public FormStateRepository get() {
    return provideFormStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideFormStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideFormStateRepositoryFactory(module);
  }

  public static FormStateRepository provideFormStateRepository(DynamicUIStateModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFormStateRepository());
  }
}
