/*
 * Supplies an OrderService to the dependency graph by delegating to the module's getOrderService
 * method with five dependencies. The constructor and create only store the module and the
 * providers, so no dependency is resolved until get runs. get then pulls each dependency from its
 * Provider and hands them to the static helper, which calls the module and rejects a null result.
 */
package nl.elridex.features.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.order.OrderService;
import nl.elridex.features.send.SendService;
import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.reroute.RerouteService;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

/**
 * Holds no OrderService of its own: each get call asks every provider again and calls the module
 * again. Whether callers share one instance therefore depends on the providers and on any scoping
 * applied around this factory.
 */
public final class FeaturesModule_GetOrderServiceFactory implements Factory<OrderService> {
  public final FeaturesModule module;

  public final Provider<RerouteService> rerouteServiceProvider;

  public final Provider<SendService> sendServiceProvider;

  public final Provider<FeaturesPreferences> featuresPreferencesProvider;

  public final Provider<SelfieStampService> selfieStampServiceProvider;

  public final Provider<SendACardApiService> sendACardApiServiceProvider;

  public FeaturesModule_GetOrderServiceFactory(FeaturesModule module,
      Provider<RerouteService> rerouteServiceProvider, Provider<SendService> sendServiceProvider,
      Provider<FeaturesPreferences> featuresPreferencesProvider,
      Provider<SelfieStampService> selfieStampServiceProvider,
      Provider<SendACardApiService> sendACardApiServiceProvider) {
    this.module = module;
    this.rerouteServiceProvider = rerouteServiceProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.featuresPreferencesProvider = featuresPreferencesProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
    this.sendACardApiServiceProvider = sendACardApiServiceProvider;
  }

  @Override
  public OrderService get() {
    // Arguments are evaluated left to right, so the reroute service is resolved first and the
    // send-a-card API service last. If any provider throws, the later ones are not called and the
    // module method never runs.
    return getOrderService(module, rerouteServiceProvider.get(), sendServiceProvider.get(), featuresPreferencesProvider.get(), selfieStampServiceProvider.get(), sendACardApiServiceProvider.get());
  }

  public static FeaturesModule_GetOrderServiceFactory create(FeaturesModule module,
      Provider<RerouteService> rerouteServiceProvider, Provider<SendService> sendServiceProvider,
      Provider<FeaturesPreferences> featuresPreferencesProvider,
      Provider<SelfieStampService> selfieStampServiceProvider,
      Provider<SendACardApiService> sendACardApiServiceProvider) {
    return new FeaturesModule_GetOrderServiceFactory(module, rerouteServiceProvider, sendServiceProvider, featuresPreferencesProvider, selfieStampServiceProvider, sendACardApiServiceProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies; it skips the Provider
   * indirection but keeps the null check.
   */
  public static OrderService getOrderService(FeaturesModule instance,
      RerouteService rerouteService, SendService sendService,
      FeaturesPreferences featuresPreferences, SelfieStampService selfieStampService,
      SendACardApiService sendACardApiService) {
    OrderService provided = instance.getOrderService(rerouteService, sendService, featuresPreferences, selfieStampService, sendACardApiService);
    // Throws NullPointerException if the module returned null, so no caller ever receives a null
    // OrderService.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
