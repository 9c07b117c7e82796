/*
 * Supplies a ShipmentFeedbackApiService by taking a Retrofit from the injected provider and
 * handing it to the module's provideShipmentFeedbackApiService method. get() delegates to the
 * static helper, so code that calls the helper directly gets the same null check that Dagger does.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.shipmentfeedback.remote.ShipmentFeedbackApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideShipmentFeedbackApiServiceFactory implements Factory<ShipmentFeedbackApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideShipmentFeedbackApiServiceFactory(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShipmentFeedbackApiService get() {
    // Each call fetches Retrofit and invokes the module again; the factory itself caches nothing.
    return provideShipmentFeedbackApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideShipmentFeedbackApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideShipmentFeedbackApiServiceFactory(module, retrofitProvider);
  }

  public static ShipmentFeedbackApiService provideShipmentFeedbackApiService(
      HttpApiServicesModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so null never reaches the class
    // that asked for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentFeedbackApiService(retrofit));
  }
}
