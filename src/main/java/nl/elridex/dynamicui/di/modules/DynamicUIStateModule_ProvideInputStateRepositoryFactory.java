/*
 * Supplies an InputStateRepository by calling DynamicUIStateModule.provideInputStateRepository,
 * which needs no other bindings, and rejecting a null result.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository;

public final class DynamicUIStateModule_ProvideInputStateRepositoryFactory implements Factory<InputStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideInputStateRepositoryFactory(DynamicUIStateModule module) {
    this.module = module;
  }

  @Override
  public InputStateRepository get() {
    // Each call goes to the module again, because this factory holds no instance of its own.
    return provideInputStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideInputStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideInputStateRepositoryFactory(module);
  }

  public static InputStateRepository provideInputStateRepository(DynamicUIStateModule instance) {
    // Throws NullPointerException rather than passing a null repository on to dependents such as
    // the input-state flow binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInputStateRepository());
  }
}
