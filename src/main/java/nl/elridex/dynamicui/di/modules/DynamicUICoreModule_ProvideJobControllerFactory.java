/*
 * Hands out the DynamicUIJobController returned by DynamicUICoreModule.provideJobController, with
 * no dependency beyond the module itself.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.dynamicui.core.utils.DynamicUIJobController;

public final class DynamicUICoreModule_ProvideJobControllerFactory implements Factory<DynamicUIJobController> {
  private final DynamicUICoreModule module;

  public DynamicUICoreModule_ProvideJobControllerFactory(DynamicUICoreModule module) {
    this.module = module;
  }

  @Override
  public DynamicUIJobController get() {
    return provideJobController(module);
  }

  public static DynamicUICoreModule_ProvideJobControllerFactory create(DynamicUICoreModule module) {
    return new DynamicUICoreModule_ProvideJobControllerFactory(module);
  }

  /**
   * Each call goes straight to the module, so sharing of the controller depends on the module or
   * scoping elsewhere. A null return is rejected with a NullPointerException.
   */
  public static DynamicUIJobController provideJobController(DynamicUICoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobController());
  }
}
