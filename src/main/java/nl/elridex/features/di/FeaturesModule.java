/*
 * Builds the feature services from shared app services. A Moshi extended with the module's
 * adapters is bound under the name features, the preferences wrapper takes that Moshi, and the
 * send, order and my-mail services are built on top of those preferences. None of the providers is
 * scoped, so each injection point gets a fresh instance.
 */
package nl.elridex.features.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.io.File;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.features.order.OrderService;
import nl.elridex.features.send.SendService;
import nl.elridex.features.utils.UserLocationProvider;
import nl.elridex.services.services.api.MyMailApiService;
import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.reroute.RerouteService;
import nl.elridex.services.services.selfiestamp.SelfieStampService;
import nl.elridex.services.services.send.SendApiService;
import nl.elridex.services.services.store.ShipmentsOrdersCacheService;

/**
 * Provides the legacy feature services (send, preferences, location); the
 * FeaturesModule_*Factory classes call these methods. The older tour's onboarding service
 * (provideOnboardingService) stays out with that tour;
 * provideShipmentFeedbackUseCase's factory passes no AuthenticationService, which the use case takes.
 */
@Module
public final class FeaturesModule {

  /**
   * Moshi's newBuilder copies the shared instance's adapters, so the shared Moshi stays unchanged
   * and only the named one knows the added factory.
   */
  @Provides
  @Named("features")
  public Moshi provideFeaturesModuleMoshi(Moshi moshi) {
    // The shared Moshi plus this module's own adapters (payment JSON).
    return moshi.newBuilder().add(new FeaturesJsonAdapterFactory()).build();
  }

  @Provides
  public FeaturesPreferences provideAppPreferenceService(PreferenceService preferenceService, @Named("features") Moshi moshi) {
    // The @Named qualifier selects the extended Moshi; without it the shared one, lacking the
    // module's adapters, would be passed.
    return new FeaturesPreferences(preferenceService, moshi);
  }

  @Provides
  public SendService provideSendService(ShipmentsOrdersCacheService shipmentsOrdersCacheService,
      SendApiService sendApiService, AuthenticationService authenticationService,
      FeaturesPreferences featuresPreferences, @Named("features") Moshi moshi) {
    // Arguments follow the constructor's order, not the parameter list's: the API service goes
    // first and the cache service third.
    return new SendService(sendApiService, authenticationService, shipmentsOrdersCacheService, featuresPreferences, moshi);
  }

  @Provides
  public UserLocationProvider getUserLocationProvider(Context context) {
    return new UserLocationProvider(context);
  }

  @Provides
  public File provideSendACardFileDirectory(Context context) {
    // The send-a-card images (front, message, preview) are written here.
    File directory = new File(context.getCacheDir(), "sendacard");
    // mkdirs creates the folder under the app cache and does nothing if it already exists, so each
    // provision returns the same path.
    directory.mkdirs();
    return directory;
  }

  @Provides
  public OrderService getOrderService(RerouteService rerouteService, SendService sendService,
      FeaturesPreferences featuresPreferences, SelfieStampService selfieStampService,
      SendACardApiService sendACardApiService) {
    // Takes the SendService built by provideSendService; being unscoped, each order service
    // carries its own send service instance.
    return new OrderService(rerouteService, sendService, featuresPreferences, selfieStampService, sendACardApiService);
  }

  @Provides
  public MyMailService getMymailService(MyMailApiService myMailApiService,
      AuthenticationService authenticationService, FeaturesPreferences featuresPreferences) {
    return new MyMailService(myMailApiService, authenticationService, featuresPreferences);
  }
}
