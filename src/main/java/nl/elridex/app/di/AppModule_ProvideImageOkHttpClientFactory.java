/*
 * Produces an OkHttpClient from another OkHttpClient, a DynamicUIHeadersProvider and an
 * access-token use case, delegating the combination to AppModule.provideImageOkHttpClient. get()
 * resolves the three providers in argument order, and the static method rejects a null client.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider;
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * The input has the same type as this factory's output. If this provider resolved back to this
   * factory, get() would call itself without end.
   */
  private final Provider<OkHttpClient> imageClientProvider;

  private final Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider;

  private final Provider<GetAccessTokenSyncUseCase> getAccessTokenSyncUseCaseProvider;

  public AppModule_ProvideImageOkHttpClientFactory(AppModule module,
      Provider<OkHttpClient> imageClientProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<GetAccessTokenSyncUseCase> getAccessTokenSyncUseCaseProvider) {
    this.module = module;
    this.imageClientProvider = imageClientProvider;
    this.dynamicUIHeadersProvider = dynamicUIHeadersProvider;
    this.getAccessTokenSyncUseCaseProvider = getAccessTokenSyncUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Order is base client, headers provider, then token use case. A throw from any of them stops
    // the build before the module runs.
    return provideImageOkHttpClient(module, imageClientProvider.get(), dynamicUIHeadersProvider.get(), getAccessTokenSyncUseCaseProvider.get());
  }

  public static AppModule_ProvideImageOkHttpClientFactory create(AppModule module,
      Provider<OkHttpClient> imageClientProvider,
      Provider<DynamicUIHeadersProvider> dynamicUIHeadersProvider,
      Provider<GetAccessTokenSyncUseCase> getAccessTokenSyncUseCaseProvider) {
    return new AppModule_ProvideImageOkHttpClientFactory(module, imageClientProvider, dynamicUIHeadersProvider, getAccessTokenSyncUseCaseProvider);
  }

  public static OkHttpClient provideImageOkHttpClient(AppModule instance, OkHttpClient imageClient,
      DynamicUIHeadersProvider dynamicUIHeadersProvider,
      GetAccessTokenSyncUseCase getAccessTokenSyncUseCase) {
    // Throws NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(instance.provideImageOkHttpClient(imageClient, dynamicUIHeadersProvider, getAccessTokenSyncUseCase));
  }
}
