/*
 * Dagger factory that supplies an AddressReplyService. It takes a Retrofit and an
 * AuthenticationService from their providers and passes both to
 * AddressRequestModule.provideAddressReplyService. The static helper lets the same construction
 * run without a factory instance.
 */
package nl.elridex.addressrequest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.addressrequest.services.AddressReplyService;
import nl.elridex.services.services.auth.AuthenticationService;

import retrofit2.Retrofit;

public final class AddressRequestModule_ProvideAddressReplyServiceFactory implements Factory<AddressReplyService> {
  private final AddressRequestModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AddressRequestModule_ProvideAddressReplyServiceFactory(AddressRequestModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AddressReplyService get() {
    // Both providers are queried on every call, so each get() runs the module method again with
    // whatever instances the providers return at that moment.
    return provideAddressReplyService(module, retrofitProvider.get(), authenticationServiceProvider.get());
  }

  public static AddressRequestModule_ProvideAddressReplyServiceFactory create(AddressRequestModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    // The providers are only stored here, so nothing is built until get() is called.
    return new AddressRequestModule_ProvideAddressReplyServiceFactory(module, retrofitProvider, authenticationServiceProvider);
  }

  public static AddressReplyService provideAddressReplyService(AddressRequestModule instance,
      Retrofit retrofit, AuthenticationService authenticationService) {
    // checkNotNullFromProvides throws if the module returns null, so a null service never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressReplyService(retrofit, authenticationService));
  }
}
