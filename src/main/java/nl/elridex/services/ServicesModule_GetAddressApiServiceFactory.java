/*
 * Supplies an AddressApiService from ServicesModule by resolving an AddressHttpApiService and
 * passing it to the module's getAddressApiService method. The resulting AddressApiService is the
 * type that the AddressService factory consumes, so this is the middle link between the HTTP
 * address service and AddressService.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressApiService;
import nl.elridex.services.services.address.AddressHttpApiService;

@DaggerGenerated
public final class ServicesModule_GetAddressApiServiceFactory implements Factory<AddressApiService> {
  public final ServicesModule module;

  public final Provider<AddressHttpApiService> addressHttpApiServiceProvider;

  public ServicesModule_GetAddressApiServiceFactory(ServicesModule module,
      Provider<AddressHttpApiService> addressHttpApiServiceProvider) {
    this.module = module;
    this.addressHttpApiServiceProvider = addressHttpApiServiceProvider;
  }

  @Override
  public AddressApiService get() {
    // The HTTP service is looked up on each call; this factory stores nothing but the module and
    // the provider.
    return getAddressApiService(module, addressHttpApiServiceProvider.get());
  }

  public static ServicesModule_GetAddressApiServiceFactory create(ServicesModule module,
      Provider<AddressHttpApiService> addressHttpApiServiceProvider) {
    return new ServicesModule_GetAddressApiServiceFactory(module, addressHttpApiServiceProvider);
  }

  public static AddressApiService getAddressApiService(ServicesModule instance,
      AddressHttpApiService addressHttpApiService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAddressApiService(addressHttpApiService));
  }
}
