/*
 * Wraps an OkHttpClient into a Picasso OkHttp3Downloader by delegating to
 * HttpApiServicesModule.providePicassoDownloader. get() fetches the client from
 * imageOkHttpClientProvider and routes it through the static method, which calls the module and
 * throws if the module returns null.
 */
package nl.elridex.services;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpApiServicesModule_ProvidePicassoDownloaderFactory implements Factory<OkHttp3Downloader> {
  private final HttpApiServicesModule module;

  /**
   * Supplies the client handed to the downloader; it is queried on each get(), so every new
   * downloader uses whatever client this provider yields at that moment.
   */
  private final Provider<OkHttpClient> imageOkHttpClientProvider;

  public HttpApiServicesModule_ProvidePicassoDownloaderFactory(HttpApiServicesModule module,
      Provider<OkHttpClient> imageOkHttpClientProvider) {
    this.module = module;
    this.imageOkHttpClientProvider = imageOkHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return providePicassoDownloader(module, imageOkHttpClientProvider.get());
  }

  public static HttpApiServicesModule_ProvidePicassoDownloaderFactory create(
      HttpApiServicesModule module, Provider<OkHttpClient> imageOkHttpClientProvider) {
    return new HttpApiServicesModule_ProvidePicassoDownloaderFactory(module, imageOkHttpClientProvider);
  }

  public static OkHttp3Downloader providePicassoDownloader(HttpApiServicesModule instance,
      OkHttpClient imageOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePicassoDownloader(imageOkHttpClient));
  }
}
