/*
 * Supplies a ModuleHandOffService from AppModule as a Dagger Factory. Both get() and the static
 * provide method call AppModule.provideModuleHandOffService on every request, and a null result
 * fails with a NullPointerException instead of being returned.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.navigation.ModuleHandOffService;

public final class AppModule_ProvideModuleHandOffServiceFactory implements Factory<ModuleHandOffService> {
  private final AppModule module;

  public AppModule_ProvideModuleHandOffServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ModuleHandOffService get() {
    return provideModuleHandOffService(module);
  }

  /**
   * create only wraps the module, and nothing is built until get() is called.
   */
  public static AppModule_ProvideModuleHandOffServiceFactory create(AppModule module) {
    return new AppModule_ProvideModuleHandOffServiceFactory(module);
  }

  public static ModuleHandOffService provideModuleHandOffService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleHandOffService());
  }
}
