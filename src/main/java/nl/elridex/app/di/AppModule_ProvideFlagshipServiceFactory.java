/*
 * Supplies a FlagshipService by calling AppModule.provideFlagshipService on each get(). It has no
 * dependencies of its own, and a null result from the module throws NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.flagship.FlagshipService;

public final class AppModule_ProvideFlagshipServiceFactory implements Factory<FlagshipService> {
  private final AppModule module;

  public AppModule_ProvideFlagshipServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlagshipService get() {
    return provideFlagshipService(module);
  }

  public static AppModule_ProvideFlagshipServiceFactory create(AppModule module) {
    return new AppModule_ProvideFlagshipServiceFactory(module);
  }

  public static FlagshipService provideFlagshipService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlagshipService());
  }
}
