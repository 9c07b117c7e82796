/*
 * Creates a RemoteConfigService on top of a FlagshipService by passing the provider's current
 * value to AppModule.provideRemoteConfigService, and throws instead of injecting a null service.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService;

public final class AppModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final AppModule module;

  private final Provider<FlagshipService> flagshipServiceProvider;

  public AppModule_ProvideRemoteConfigServiceFactory(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider) {
    this.module = module;
    this.flagshipServiceProvider = flagshipServiceProvider;
  }

  @Override
  public RemoteConfigService get() {
    // The FlagshipService is requested each time get runs; this factory caches neither it nor the
    // returned service.
    return provideRemoteConfigService(module, flagshipServiceProvider.get());
  }

  public static AppModule_ProvideRemoteConfigServiceFactory create(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider) {
    return new AppModule_ProvideRemoteConfigServiceFactory(module, flagshipServiceProvider);
  }

  public static RemoteConfigService provideRemoteConfigService(AppModule instance,
      FlagshipService flagshipService) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService(flagshipService));
  }
}
