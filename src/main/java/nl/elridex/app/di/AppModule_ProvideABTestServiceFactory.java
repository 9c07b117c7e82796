/*
 * Supplies ABTestService to the dependency graph by calling AppModule.provideABTestService with a
 * FlagshipService taken from its provider. The instance get() and the static provideABTestService
 * share one path, so a caller already holding the values can skip the Provider. Nothing is cached
 * here, so each get() resolves the FlagshipService again and calls the module again.
 */
package nl.elridex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.abtest.ABTestService;
import nl.elridex.app.flagship.FlagshipService;

@DaggerGenerated
public final class AppModule_ProvideABTestServiceFactory implements Factory<ABTestService> {
  public final AppModule module;

  public final Provider<FlagshipService> flagshipServiceProvider;

  public AppModule_ProvideABTestServiceFactory(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider) {
    this.module = module;
    this.flagshipServiceProvider = flagshipServiceProvider;
  }

  @Override
  public ABTestService get() {
    return provideABTestService(module, flagshipServiceProvider.get());
  }

  public static AppModule_ProvideABTestServiceFactory create(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider) {
    return new AppModule_ProvideABTestServiceFactory(module, flagshipServiceProvider);
  }

  public static ABTestService provideABTestService(AppModule instance,
      FlagshipService flagshipService) {
    // A null from the module method raises a NullPointerException here and never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestService(flagshipService));
  }
}
