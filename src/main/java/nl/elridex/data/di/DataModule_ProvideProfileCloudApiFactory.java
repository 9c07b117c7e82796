/*
 * Supplies the ProfileCloudApi binding: each get() pulls an OkHttpClient from its provider and
 * hands it to DataModule.provideProfileCloudApi, with no caching at this level. The two create
 * overloads differ only in whether they take a javax.inject or a Dagger provider, and
 * Providers.asDaggerProvider wraps the javax.inject one.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.profilecloud.api.ProfileCloudApi;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideProfileCloudApiFactory implements Factory<ProfileCloudApi> {
  private final DataModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public DataModule_ProvideProfileCloudApiFactory(DataModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ProfileCloudApi get() {
    return provideProfileCloudApi(module, httpClientProvider.get());
  }

  public static DataModule_ProvideProfileCloudApiFactory create(DataModule module,
      javax.inject.Provider<OkHttpClient> httpClientProvider) {
    return new DataModule_ProvideProfileCloudApiFactory(module, Providers.asDaggerProvider(httpClientProvider));
  }

  public static DataModule_ProvideProfileCloudApiFactory create(DataModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new DataModule_ProvideProfileCloudApiFactory(module, httpClientProvider);
  }

  public static ProfileCloudApi provideProfileCloudApi(DataModule module,
      OkHttpClient httpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails at injection time and not on first use.
    return Preconditions.checkNotNullFromProvides(module.provideProfileCloudApi(httpClient));
  }
}
