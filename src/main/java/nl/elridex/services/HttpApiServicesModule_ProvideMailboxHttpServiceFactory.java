/*
 * Provides MailboxHttpService to Dagger's graph. Every get asks retrofitProvider for a Retrofit,
 * then calls provideMailboxHttpService, which has HttpApiServicesModule build the service and
 * rejects a null result.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.mailbox.MailboxHttpService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideMailboxHttpServiceFactory implements Factory<MailboxHttpService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideMailboxHttpServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MailboxHttpService get() {
    return provideMailboxHttpService(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get is called.
   */
  public static HttpApiServicesModule_ProvideMailboxHttpServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideMailboxHttpServiceFactory(module, retrofitProvider);
  }

  public static MailboxHttpService provideMailboxHttpService(HttpApiServicesModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a broken module
    // method fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideMailboxHttpService(retrofit));
  }
}
