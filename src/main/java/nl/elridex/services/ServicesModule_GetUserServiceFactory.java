/*
 * Supplies a UserService assembled from three dependencies: a UserApiService, a PreferenceService
 * and an AuthenticationService, each held as a provider and resolved only when get() runs. get()
 * passes them, in that order, through the static getUserService helper to the module, and the
 * helper rejects a null result. The UserApiService input is the type produced by the
 * HttpApiServicesModule user factory, so this factory sits at the top of the user chain.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.UserApiService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.UserService;

@DaggerGenerated
public final class ServicesModule_GetUserServiceFactory implements Factory<UserService> {
  public final ServicesModule module;

  public final Provider<UserApiService> userApiServiceProvider;

  public final Provider<PreferenceService> preferenceServiceProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public ServicesModule_GetUserServiceFactory(ServicesModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public UserService get() {
    // The providers are queried left to right on every call; if one throws, the later ones are not
    // reached and no UserService is built.
    return getUserService(module, userApiServiceProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get());
  }

  public static ServicesModule_GetUserServiceFactory create(ServicesModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new ServicesModule_GetUserServiceFactory(module, userApiServiceProvider, preferenceServiceProvider, authenticationServiceProvider);
  }

  public static UserService getUserService(ServicesModule instance, UserApiService userApiService,
      PreferenceService preferenceService, AuthenticationService authenticationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getUserService(userApiService, preferenceService, authenticationService));
  }
}
