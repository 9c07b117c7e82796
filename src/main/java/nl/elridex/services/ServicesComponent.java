/*
 * Declares what the services scope exposes: authentication and tokens, preferences, the HTTP
 * cache, notification updates, unread counts, a Moshi instance, two OkHttpClients, and flows of
 * auth state and notification channel state. The two OkHttpClient accessors share a type and are
 * told apart only by their @Named qualifier.
 */
package nl.elridex.services;

import com.squareup.moshi.Moshi;

import java.util.List;

import javax.inject.Named;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.services.services.addressrequest.UnreadService;
import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.auth.TokenManager;
import nl.elridex.services.services.auth.migration.AkamaiMigrationProvider;
import nl.elridex.services.services.httpcache.CacheService;
import nl.elridex.services.services.notification.NotificationChannelState;
import nl.elridex.services.services.notification.NotificationUpdateService;
import nl.elridex.services.services.preferences.PreferenceService;

import okhttp3.OkHttpClient;

@ServicesScope
public interface ServicesComponent {
  AkamaiMigrationProvider akamaiMigrationProvider();

  ApplicationStateObserver applicationState();

  Flow<AuthenticationService.AuthState> authState();

  AuthenticationService authenticationService();

  CacheService cacheService();

  /**
   * This qualifier string must match the one on the image client binding exactly, spelling
   * included, or the lookup resolves against a different name.
   */
  @Named("ImageOkHttClient")
  OkHttpClient imageOkHttpClient();

  Moshi moshi();

  Flow<List<NotificationChannelState>> notificationChannelState();

  NotificationUpdateService notificationUpdateService();

  /**
   * Uses the same string as ServicesModuleKt.DEFAULT_OKHTTP_CLIENT_NAMED_ARGUMENT, so changing one
   * without the other breaks the match.
   */
  @Named("DefaultOkHttpClient")
  OkHttpClient okHttpClient();

  PreferenceService preferenceService();

  TokenManager tokenManager();

  UnreadService unreadService();
}
