/*
 * Supplies the Flow of AuthenticationService.AuthState by resolving an AuthenticationService and
 * passing it to ServicesModule.provideAuthState. Each get() resolves the service afresh and asks
 * the module for a flow built from it; nothing is cached here.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.services.services.auth.AuthenticationService;

public final class ServicesModule_ProvideAuthStateFactory implements Factory<Flow<AuthenticationService.AuthState>> {
  private final ServicesModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public ServicesModule_ProvideAuthStateFactory(ServicesModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public Flow<AuthenticationService.AuthState> get() {
    // If the provider hands out a new AuthenticationService on each call, each flow returned here
    // is built from a different service instance.
    return provideAuthState(module, authenticationServiceProvider.get());
  }

  public static ServicesModule_ProvideAuthStateFactory create(ServicesModule module,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new ServicesModule_ProvideAuthStateFactory(module, authenticationServiceProvider);
  }

  public static Flow<AuthenticationService.AuthState> provideAuthState(ServicesModule instance,
      AuthenticationService authenticationService) {
    // Only the Flow reference is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthState(authenticationService));
  }
}
