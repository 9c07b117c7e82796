/*
 * Supplies an AddressService by resolving an AddressApiService and passing it to the module's
 * getAddressService method. It is the top of the address chain that starts from
 * AddressHttpApiService.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressApiService;
import nl.elridex.services.services.address.AddressService;

@DaggerGenerated
public final class ServicesModule_GetAddressServiceFactory implements Factory<AddressService> {
  public final ServicesModule module;

  public final Provider<AddressApiService> addressApiServiceProvider;

  public ServicesModule_GetAddressServiceFactory(ServicesModule module,
      Provider<AddressApiService> addressApiServiceProvider) {
    this.module = module;
    this.addressApiServiceProvider = addressApiServiceProvider;
  }

  @Override
  public AddressService get() {
    // Resolving the AddressApiService here runs whatever builds it, so each get() may walk the
    // whole address chain unless a provider below caches its result.
    return getAddressService(module, addressApiServiceProvider.get());
  }

  public static ServicesModule_GetAddressServiceFactory create(ServicesModule module,
      Provider<AddressApiService> addressApiServiceProvider) {
    return new ServicesModule_GetAddressServiceFactory(module, addressApiServiceProvider);
  }

  public static AddressService getAddressService(ServicesModule instance,
      AddressApiService addressApiService) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAddressService(addressApiService));
  }
}
