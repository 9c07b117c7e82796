/*
 * Builds the AdobeAnalyticsService by collecting six dependencies from their providers and passing
 * them, with the AppModule, to the module's provideAnalyticsService method. Providers are stored
 * instead of values, so nothing is resolved until get() runs, and each get() resolves all six
 * again and calls the module again. The static provideAnalyticsService makes the same call with
 * values already in hand and rejects a null result.
 */
package nl.elridex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.abtest.ABTestService;
import nl.elridex.app.tracking.AdobeAnalyticsService;
import nl.elridex.app.tracking.adobe.AdobeApi;
import nl.elridex.services.services.notification.NotificationUpdateService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase;
import nl.elridex.services.services.auth.AuthenticationService;

@DaggerGenerated
public final class AppModule_ProvideAnalyticsServiceFactory implements Factory<AdobeAnalyticsService> {
  public final AppModule module;

  public final Provider<AdobeApi> adobeApiProvider;

  /**
   * The PreferenceService, AuthenticationService and NotificationUpdateService providers are
   * passed through untouched; this class only decides when and in what order they are resolved.
   */
  public final Provider<PreferenceService> preferenceServiceProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  public final Provider<ABTestService> abTestServiceProvider;

  public final Provider<ProfileCloudUseCase> profileCloudServiceProvider;

  public AppModule_ProvideAnalyticsServiceFactory(AppModule module,
      Provider<AdobeApi> adobeApiProvider, Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ProfileCloudUseCase> profileCloudServiceProvider) {
    this.module = module;
    this.adobeApiProvider = adobeApiProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.profileCloudServiceProvider = profileCloudServiceProvider;
  }

  @Override
  public AdobeAnalyticsService get() {
    // Arguments are evaluated left to right, so adobeApi is resolved first and profileCloudService
    // last; if any provider throws, the later ones are not called and the module method never
    // runs.
    return provideAnalyticsService(module, adobeApiProvider.get(), preferenceServiceProvider.get(), authenticationServiceProvider.get(), notificationUpdateServiceProvider.get(), abTestServiceProvider.get(), profileCloudServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static AppModule_ProvideAnalyticsServiceFactory create(AppModule module,
      Provider<AdobeApi> adobeApiProvider, Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ProfileCloudUseCase> profileCloudServiceProvider) {
    return new AppModule_ProvideAnalyticsServiceFactory(module, adobeApiProvider, preferenceServiceProvider, authenticationServiceProvider, notificationUpdateServiceProvider, abTestServiceProvider, profileCloudServiceProvider);
  }

  /**
   * Usable without a factory instance when the six dependencies are already resolved; the module's
   * result is null-checked before it is returned, so a null ends in a NullPointerException instead
   * of reaching callers.
   */
  public static AdobeAnalyticsService provideAnalyticsService(AppModule instance,
      AdobeApi adobeApi, PreferenceService preferenceService,
      AuthenticationService authenticationService,
      NotificationUpdateService notificationUpdateService, ABTestService abTestService,
      ProfileCloudUseCase profileCloudService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(adobeApi, preferenceService, authenticationService, notificationUpdateService, abTestService, profileCloudService));
  }
}
