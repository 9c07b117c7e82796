/*
 * Feeds MessagesApiService into Dagger's graph: HttpApiServicesModule creates it from the Retrofit
 * that retrofitProvider returns on each get. The static provide method both delegates to the
 * module and null-checks the result.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.messages.MessagesApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideMessagesApiServiceFactory implements Factory<MessagesApiService> {
  public final HttpApiServicesModule module;

  /**
   * Not cached here; whether the same Retrofit is reused across calls depends on the provider's
   * own scoping.
   */
  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideMessagesApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesApiService get() {
    return provideMessagesApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideMessagesApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideMessagesApiServiceFactory(module, retrofitProvider);
  }

  public static MessagesApiService provideMessagesApiService(HttpApiServicesModule module,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideMessagesApiService(retrofit));
  }
}
