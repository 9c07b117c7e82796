/*
 * Supplies a UserHttpApiService from Retrofit through the module's provideUserHttpApiService
 * method. Its output is the input that the UserApiService factory beside it consumes, which makes
 * it the lower layer of the user-API pair.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.api.UserHttpApiService;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideUserHttpApiServiceFactory implements Factory<UserHttpApiService> {
  public final HttpApiServicesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HttpApiServicesModule_ProvideUserHttpApiServiceFactory(HttpApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserHttpApiService get() {
    // Retrofit is resolved on each call and not at construction, so building this factory does not
    // request Retrofit.
    return provideUserHttpApiService(module, retrofitProvider.get());
  }

  public static HttpApiServicesModule_ProvideUserHttpApiServiceFactory create(
      HttpApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpApiServicesModule_ProvideUserHttpApiServiceFactory(module, retrofitProvider);
  }

  public static UserHttpApiService provideUserHttpApiService(HttpApiServicesModule instance,
      Retrofit retrofit) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserHttpApiService(retrofit));
  }
}
