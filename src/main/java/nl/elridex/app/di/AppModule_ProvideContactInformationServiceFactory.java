/*
 * Supplies the ModuleHandOffService binding from the no-argument
 * AppModule.provideContactInformationService method. The factory holds only the module, and each
 * get() calls that method again and rejects a null result.
 */
package nl.elridex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.navigation.ModuleHandOffService;

@DaggerGenerated
public final class AppModule_ProvideContactInformationServiceFactory implements Factory<ModuleHandOffService> {
  public final AppModule module;

  public AppModule_ProvideContactInformationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ModuleHandOffService get() {
    return provideContactInformationService(module);
  }

  public static AppModule_ProvideContactInformationServiceFactory create(AppModule module) {
    return new AppModule_ProvideContactInformationServiceFactory(module);
  }

  /**
   * Returns whatever ModuleHandOffService the module builds, after a null check.
   */
  public static ModuleHandOffService provideContactInformationService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactInformationService());
  }
}
