/*
 * Supplies the AuthenticationService by resolving a TokenManager, an IdentityApiServiceProvider
 * and a PreferenceService and passing them to ServicesModule.provideAuthenticationService. The
 * constructor only stores providers, so all three dependencies are pulled when get() runs, in the
 * order the module method expects. The static helper accepts ready instances when a caller already
 * holds them.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.auth.TokenManager;
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider;
import nl.elridex.services.services.preferences.PreferenceService;

public final class ServicesModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ServicesModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Despite its name, this field is the Provider of an IdentityApiServiceProvider, so calling
   * get() on it returns the IdentityApiServiceProvider object that the module receives.
   */
  private final Provider<IdentityApiServiceProvider> identityApiServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public ServicesModule_ProvideAuthenticationServiceFactory(ServicesModule module,
      Provider<TokenManager> tokenManagerProvider,
      Provider<IdentityApiServiceProvider> identityApiServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.identityApiServiceProvider = identityApiServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public AuthenticationService get() {
    // Resolution order is tokenManager, then identityApiService, then preferenceService, matching
    // the module parameters; if an earlier provider throws, the later ones are never resolved.
    return provideAuthenticationService(module, tokenManagerProvider.get(), identityApiServiceProvider.get(), preferenceServiceProvider.get());
  }

  public static ServicesModule_ProvideAuthenticationServiceFactory create(ServicesModule module,
      Provider<TokenManager> tokenManagerProvider,
      Provider<IdentityApiServiceProvider> identityApiServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new ServicesModule_ProvideAuthenticationServiceFactory(module, tokenManagerProvider, identityApiServiceProvider, preferenceServiceProvider);
  }

  public static AuthenticationService provideAuthenticationService(ServicesModule instance,
      TokenManager tokenManager, IdentityApiServiceProvider identityApiService,
      PreferenceService preferenceService) {
    // The result is checked for null before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(tokenManager, identityApiService, preferenceService));
  }
}
