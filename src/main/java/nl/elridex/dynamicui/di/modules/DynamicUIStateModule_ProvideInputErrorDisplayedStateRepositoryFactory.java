/*
 * Supplies an InputErrorDisplayedStateRepository to the dependency graph by calling
 * DynamicUIStateModule.provideInputErrorDisplayedStateRepository, which takes no inputs, and
 * rejecting a null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository;

public final class DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory implements Factory<InputErrorDisplayedStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory(
      DynamicUIStateModule module) {
    this.module = module;
  }

  @Override
  public InputErrorDisplayedStateRepository get() {
    // Nothing is cached here, so each get() asks the module again; reusing one repository depends
    // on whatever wraps this factory.
    return provideInputErrorDisplayedStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideInputErrorDisplayedStateRepositoryFactory(module);
  }

  public static InputErrorDisplayedStateRepository provideInputErrorDisplayedStateRepository(
      DynamicUIStateModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInputErrorDisplayedStateRepository());
  }
}
