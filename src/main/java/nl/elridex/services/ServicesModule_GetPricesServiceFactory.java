/*
 * Supplies a PricesService built from two inputs, a PricesApiService and a PreferenceService. Each
 * is resolved from its own provider when get() runs and passed, in that order, to the module's
 * getPricesService method. The PricesApiService input is the type that the HttpApiServicesModule
 * prices factory builds from Retrofit.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.prices.PricesApiService;
import nl.elridex.services.services.prices.PricesService;

@DaggerGenerated
public final class ServicesModule_GetPricesServiceFactory implements Factory<PricesService> {
  public final ServicesModule module;

  public final Provider<PricesApiService> pricesApiServiceProvider;

  public final Provider<PreferenceService> preferenceServiceProvider;

  public ServicesModule_GetPricesServiceFactory(ServicesModule module,
      Provider<PricesApiService> pricesApiServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.pricesApiServiceProvider = pricesApiServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public PricesService get() {
    // Java evaluates arguments left to right, so the PricesApiService is resolved before the
    // PreferenceService; if resolving the first throws, the second is never requested.
    return getPricesService(module, pricesApiServiceProvider.get(), preferenceServiceProvider.get());
  }

  public static ServicesModule_GetPricesServiceFactory create(ServicesModule module,
      Provider<PricesApiService> pricesApiServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new ServicesModule_GetPricesServiceFactory(module, pricesApiServiceProvider, preferenceServiceProvider);
  }

  public static PricesService getPricesService(ServicesModule instance,
      PricesApiService pricesApiService, PreferenceService preferenceService) {
    // A null PricesService from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getPricesService(pricesApiService, preferenceService));
  }
}
