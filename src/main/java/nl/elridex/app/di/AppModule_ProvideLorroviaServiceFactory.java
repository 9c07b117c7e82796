/*
 * Holds the AppModule and three Providers. Its get() resolves them in the order Context,
 * AuthenticationService, AdobeApi and then hands them to the static provideLorroviaService, which
 * calls the module method.
 */
package nl.elridex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.tracking.adobe.AdobeApi;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.services.services.auth.AuthenticationService;

/**
 * Builds LorroviaService from a Context, AuthenticationService and AdobeApi; unscoped, so each
 * get() calls the module method afresh.
 */
@DaggerGenerated
public final class AppModule_ProvideLorroviaServiceFactory implements Factory<LorroviaService> {
  /**
   * The module whose provideLorroviaService does the actual building; this class adds only
   * dependency resolution and the null check.
   */
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<AdobeApi> adobeApiProvider;

  public AppModule_ProvideLorroviaServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdobeApi> adobeApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.adobeApiProvider = adobeApiProvider;
  }

  @Override
  public LorroviaService get() {
    // If contextProvider or authenticationServiceProvider throws, the later providers are not
    // asked and the module method is not reached, because Java evaluates arguments left to right.
    return provideLorroviaService(module, contextProvider.get(), authenticationServiceProvider.get(), adobeApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, with parameters in the same order.
   */
  public static AppModule_ProvideLorroviaServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdobeApi> adobeApiProvider) {
    return new AppModule_ProvideLorroviaServiceFactory(module, contextProvider, authenticationServiceProvider, adobeApiProvider);
  }

  /**
   * Callable directly when a Context, AuthenticationService and AdobeApi are already at hand,
   * bypassing the providers.
   */
  public static LorroviaService provideLorroviaService(AppModule instance, Context context,
      AuthenticationService authenticationService, AdobeApi adobeApi) {
    // Guards against a null LorroviaService returned by the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideLorroviaService(context, authenticationService, adobeApi));
  }
}
