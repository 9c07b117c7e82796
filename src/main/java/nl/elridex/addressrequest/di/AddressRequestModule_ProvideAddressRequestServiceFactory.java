/*
 * Dagger factory that builds an AddressRequestService from a Retrofit and an
 * AuthenticationService. The module and both providers are held, and the work is delegated to
 * AddressRequestModule.provideAddressRequestService. The reply-service factory is wired the same
 * way from the same two dependencies.
 */
package nl.elridex.addressrequest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.addressrequest.services.AddressRequestService;
import nl.elridex.services.services.auth.AuthenticationService;

import retrofit2.Retrofit;

public final class AddressRequestModule_ProvideAddressRequestServiceFactory implements Factory<AddressRequestService> {
  private final AddressRequestModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AddressRequestModule_ProvideAddressRequestServiceFactory(AddressRequestModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AddressRequestService get() {
    // The providers are resolved each time get() runs. Any sharing of the Retrofit or
    // authentication instance comes from those providers, not from this factory.
    return provideAddressRequestService(module, retrofitProvider.get(), authenticationServiceProvider.get());
  }

  public static AddressRequestModule_ProvideAddressRequestServiceFactory create(AddressRequestModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    // Wiring entry point that keeps the providers without calling them.
    return new AddressRequestModule_ProvideAddressRequestServiceFactory(module, retrofitProvider, authenticationServiceProvider);
  }

  public static AddressRequestService provideAddressRequestService(AddressRequestModule instance,
      Retrofit retrofit, AuthenticationService authenticationService) {
    // A null from the module method makes checkNotNullFromProvides throw rather than hand out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRequestService(retrofit, authenticationService));
  }
}
