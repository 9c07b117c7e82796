/*
 * Supplies the UnreadService by resolving an AuthenticationService and an UnreadApiService and
 * passing both to ServicesModule.provideUnreadService. The constructor stores only providers, so
 * neither dependency is created until get() runs. The static provideUnreadService lets a caller
 * supply both instances directly, bypassing the providers.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.addressrequest.UnreadApiService;
import nl.elridex.services.services.addressrequest.UnreadService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class ServicesModule_ProvideUnreadServiceFactory implements Factory<UnreadService> {
  private final ServicesModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UnreadApiService> unreadApiServiceProvider;

  public ServicesModule_ProvideUnreadServiceFactory(ServicesModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UnreadApiService> unreadApiServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.unreadApiServiceProvider = unreadApiServiceProvider;
  }

  @Override
  public UnreadService get() {
    // The AuthenticationService is resolved before the UnreadApiService because Java evaluates
    // arguments left to right, and an exception from the first leaves the second unresolved.
    return provideUnreadService(module, authenticationServiceProvider.get(), unreadApiServiceProvider.get());
  }

  public static ServicesModule_ProvideUnreadServiceFactory create(ServicesModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UnreadApiService> unreadApiServiceProvider) {
    return new ServicesModule_ProvideUnreadServiceFactory(module, authenticationServiceProvider, unreadApiServiceProvider);
  }

  public static UnreadService provideUnreadService(ServicesModule instance,
      AuthenticationService authenticationService, UnreadApiService unreadApiService) {
    // checkNotNullFromProvides throws if the module returns a null UnreadService.
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadService(authenticationService, unreadApiService));
  }
}
