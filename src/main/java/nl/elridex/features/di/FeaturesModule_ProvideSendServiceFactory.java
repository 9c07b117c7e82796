/*
 * Supplies a SendService built by the module's provideSendService from five dependencies: a
 * shipments and orders cache, the send API service, the authentication service,
 * FeaturesPreferences and Moshi. The constructor and create only store the providers. get resolves
 * all five in that order on every call and passes them to the static helper, which calls the
 * module and refuses a null result.
 */
package nl.elridex.features.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.send.SendService;
import nl.elridex.services.services.send.SendApiService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;
import nl.elridex.services.services.auth.AuthenticationService;

/**
 * Holds no SendService of its own, so each get call can produce a new one unless a scope is
 * applied outside this class.
 */
public final class FeaturesModule_ProvideSendServiceFactory implements Factory<SendService> {
  public final FeaturesModule module;

  public final Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider;

  public final Provider<SendApiService> sendApiServiceProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<FeaturesPreferences> featuresPreferencesProvider;

  public final Provider<Moshi> moshiProvider;

  public FeaturesModule_ProvideSendServiceFactory(FeaturesModule module,
      Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider,
      Provider<SendApiService> sendApiServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<FeaturesPreferences> featuresPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.shipmentsOrdersCacheServiceProvider = shipmentsOrdersCacheServiceProvider;
    this.sendApiServiceProvider = sendApiServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.featuresPreferencesProvider = featuresPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SendService get() {
    // If any provider throws, the remaining providers are not called and the module method never
    // runs.
    return provideSendService(module, shipmentsOrdersCacheServiceProvider.get(), sendApiServiceProvider.get(), authenticationServiceProvider.get(), featuresPreferencesProvider.get(), moshiProvider.get());
  }

  public static FeaturesModule_ProvideSendServiceFactory create(FeaturesModule module,
      Provider<ShipmentsOrdersCacheService> shipmentsOrdersCacheServiceProvider,
      Provider<SendApiService> sendApiServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<FeaturesPreferences> featuresPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new FeaturesModule_ProvideSendServiceFactory(module, shipmentsOrdersCacheServiceProvider, sendApiServiceProvider, authenticationServiceProvider, featuresPreferencesProvider, moshiProvider);
  }

  /**
   * Static form for callers holding resolved dependencies; it skips the Provider indirection but
   * keeps the null check.
   */
  public static SendService provideSendService(FeaturesModule instance,
      ShipmentsOrdersCacheService shipmentsOrdersCacheService, SendApiService sendApiService,
      AuthenticationService authenticationService, FeaturesPreferences featuresPreferences,
      Moshi moshi) {
    SendService provided = instance.provideSendService(shipmentsOrdersCacheService, sendApiService, authenticationService, featuresPreferences, moshi);
    // NullPointerException here means the module's provideSendService returned null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
