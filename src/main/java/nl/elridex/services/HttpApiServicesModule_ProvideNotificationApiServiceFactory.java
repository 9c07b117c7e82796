/*
 * Supplies a NotificationApiService to Dagger by taking a Retrofit instance from the injected
 * provider and handing it to the module's provideNotificationApiService method. get() delegates to
 * the static helper, and that helper rejects a null result; create() is a static shortcut for the
 * constructor.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.notification.NotificationApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideNotificationApiServiceFactory implements Factory<NotificationApiService> {
  /**
   * Module instance whose provide method builds the service; apart from the Retrofit provider, the
   * factory holds no other state.
   */
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideNotificationApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    // The factory keeps nothing between calls, so each get() asks the provider for Retrofit and
    // calls the module method again.
    return provideNotificationApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideNotificationApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideNotificationApiServiceFactory(module, retrofitProvider);
  }

  public static NotificationApiService provideNotificationApiService(HttpApiServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApiService(retrofit));
  }
}
