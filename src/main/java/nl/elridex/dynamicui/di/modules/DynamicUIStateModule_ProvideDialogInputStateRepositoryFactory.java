/*
 * Wraps the state module's no-argument method that creates the dialog input state repository, and
 * checks the result for null before returning it.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository;

public final class DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory implements Factory<DialogInputStateRepository> {
  private final DynamicUIStateModule module;

  public DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory(DynamicUIStateModule module) {
    this.module = module;
  }

  /**
   * This factory has no inputs of its own and every call delegates to the module. Any reuse of a
   * single repository must come from the module or from whatever wraps this factory.
   */
  @Override
  public DialogInputStateRepository get() {
    return provideDialogInputStateRepository(module);
  }

  public static DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory create(
      DynamicUIStateModule module) {
    return new DynamicUIStateModule_ProvideDialogInputStateRepositoryFactory(module);
  }

  public static DialogInputStateRepository provideDialogInputStateRepository(
      DynamicUIStateModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogInputStateRepository());
  }
}
