/*
 * Adapts LorroviaServiceModule.provideLorroviaServiceImpl to a Provider and resolves the
 * authentication and Adobe providers on each get. The static helper takes ready instances, and
 * DaggerLorroviaServiceComponent calls it directly.
 */
package nl.elridex.lorrovia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.tracking.adobe.AdobeApi;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.services.services.auth.AuthenticationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorroviaServiceModule_ProvideLorroviaServiceImplFactory implements Factory<LorroviaService> {
  private final LorroviaServiceModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AdobeApi> adobeApiProvider;

  public LorroviaServiceModule_ProvideLorroviaServiceImplFactory(LorroviaServiceModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdobeApi> adobeApiProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.adobeApiProvider = adobeApiProvider;
  }

  @Override
  public LorroviaService get() {
    // Nothing is cached: every get resolves both dependencies and asks the module again.
    return provideLorroviaServiceImpl(module, authenticationServiceProvider.get(), adobeApiProvider.get());
  }

  public static LorroviaService provideLorroviaServiceImpl(LorroviaServiceModule instance,
      AuthenticationService authenticationService, AdobeApi adobeApi) {
    // If the module returns null, this throws NullPointerException here instead of passing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLorroviaServiceImpl(authenticationService, adobeApi));
  }
}
