package nl.elridex.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.flagship.FlagshipService;
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider;

/**
 * Builds a FlagshipAbTestAnalyticsProvider from a FlagshipService and a Moshi instance, resolving
 * both providers when get() runs and delegating to
 * AppModule.provideFlagshipAbTestAnalyticsProvider. The static provide method can also be used
 * directly with resolved objects, and it applies the same non-null check.
 */
public final class AppModule_ProvideFlagshipAbTestAnalyticsProviderFactory implements Factory<FlagshipAbTestAnalyticsProvider> {
  private final AppModule module;

  private final Provider<FlagshipService> flagshipServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideFlagshipAbTestAnalyticsProviderFactory(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.flagshipServiceProvider = flagshipServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FlagshipAbTestAnalyticsProvider get() {
    // The flagship service is resolved before Moshi. Each call asks the module for a result again
    // instead of reusing an earlier one.
    return provideFlagshipAbTestAnalyticsProvider(module, flagshipServiceProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideFlagshipAbTestAnalyticsProviderFactory create(AppModule module,
      Provider<FlagshipService> flagshipServiceProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideFlagshipAbTestAnalyticsProviderFactory(module, flagshipServiceProvider, moshiProvider);
  }

  public static FlagshipAbTestAnalyticsProvider provideFlagshipAbTestAnalyticsProvider(
      AppModule instance, FlagshipService flagshipService, Moshi moshi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlagshipAbTestAnalyticsProvider(flagshipService, moshi));
  }
}
